/*
 * Describes one configurable block on a page and can be sent between Android components as a
 * Parcelable. Several getters derive values from uri by string splitting, so they expect uri to be
 * set and to follow the pattern each split assumes. writeToParcel and the Parcel constructor must
 * stay in the same field order.
 */
package com.welvavio.social.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.UrlUtils;

public class BlockModel implements Parcelable {
    public String descTextColor;
    public String badge;
    public String accessLevel;
    public String icon;
    public int forceRealName;
    public int index;
    public int key;
    /**
     * A boxed Boolean, so it can be null as well as true or false, which is why the Parcel code
     * uses writeValue and readValue for it.
     */
    public Boolean hidable;
    public String dynSvcUrl;
    public String desc;
    public String title;
    public String uri;

    public BlockModel() {
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public String getBadge() {
        return badge;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescTextColor() {
        return descTextColor;
    }

    public String getDynSvcUrl() {
        return dynSvcUrl;
    }

    public int getForceRealName() {
        return forceRealName;
    }

    public Boolean getHidable() {
        return hidable;
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns true only when uri contains _webviewHead_=1; any other form, or no such parameter,
     * gives false.
     */
    public Boolean getIsTitile() {
        Boolean result = false;
        if (uri.contains("_webviewHead_")) {
            if (uri.contains("_webviewHead_=1")) {
                result = true;
            }
        }
        return result;
    }

    public int getKey() {
        return key;
    }

    public String getScheme() {
        return uri.split("\\?type")[0].split("://")[1];
    }

    public String getTitle() {
        return title;
    }

    /**
     * Delegates to UrlUtils.extractUrl with the raw uri.
     */
    public String getURL() {
        return UrlUtils.extractUrl(uri);
    }

    /**
     * Takes the text after the first "&title=" up to the next "&", so "a=1&title=Home&b=2" yields
     * "Home". The value is returned as is, with no decoding, and a uri without "&title=" makes
     * index 1 throw.
     */
    public String getURLTitle() {
        String titleStr = uri.split("&title=")[1];
        titleStr = titleStr.split("&")[0];
        return titleStr;
    }

    public String getUri() {
        return uri;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescTextColor(String descTextColor) {
        this.descTextColor = descTextColor;
    }

    public void setDynSvcUrl(String dynSvcUrl) {
        this.dynSvcUrl = dynSvcUrl;
    }

    public void setForceRealName(int forceRealName) {
        this.forceRealName = forceRealName;
    }

    public void setHidable(Boolean hidable) {
        this.hidable = hidable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is descTextColor, badge, accessLevel, icon, forceRealName, index, title, uri,
     * key, hidable, dynSvcUrl, desc; the Parcel constructor reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.descTextColor);
        parcel.writeString(this.badge);
        parcel.writeString(this.accessLevel);
        parcel.writeString(this.icon);
        parcel.writeInt(this.forceRealName);
        parcel.writeInt(this.index);
        parcel.writeString(this.title);
        parcel.writeString(this.uri);
        parcel.writeInt(this.key);
        parcel.writeValue(this.hidable);
        parcel.writeString(this.dynSvcUrl);
        parcel.writeString(this.desc);
    }

    /**
     * Lets Android rebuild BlockModel instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<BlockModel> CREATOR = new Creator<BlockModel>() {
        @Override
        public BlockModel createFromParcel(Parcel source) {
            return new BlockModel(source);
        }

        @Override
        public BlockModel[] newArray(int size) {
            return new BlockModel[size];
        }
    };

    public BlockModel(Parcel parcel) {
        descTextColor = parcel.readString();
        badge = parcel.readString();
        accessLevel = parcel.readString();
        icon = parcel.readString();
        forceRealName = parcel.readInt();
        index = parcel.readInt();
        title = parcel.readString();
        uri = parcel.readString();
        key = parcel.readInt();
        // Passing the Boolean class loader lets readValue rebuild the boxed value, including a
        // null written by writeValue.
        hidable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        dynSvcUrl = parcel.readString();
        desc = parcel.readString();

    }
}
