/*
 * Describes one menu entry, with icons, title, colours, a target uri, an index and nullable access
 * and checked flags, and carries it through a Parcel. Both directions use the same field sequence,
 * which starts with accessLevel and differs from declaration order. iconInt and iconCheckedInt are
 * not in that sequence, so they read back as 0. getURL derives a link from uri through UrlUtils.
 */
package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.UrlUtils;

public class MenusModel implements Parcelable {
    public int type;
    public String icon;
    public String iconChecked;
    public int iconInt;
    public int iconCheckedInt;
    public String title;
    public String uri;
    public String textColor;
    public String textColorChecked;

    public Boolean accessLevel;
    public Boolean checked;
    public int index;

    public MenusModel() {
    }

    /**
     * Reads fields in writeToParcel's sequence, not declaration order. The two Boolean fields go
     * through readValue so that a null value survives.
     */
    public MenusModel(Parcel in) {
        accessLevel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        iconChecked = in.readString();
        icon = in.readString();
        checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        index = in.readInt();
        textColorChecked = in.readString();
        title = in.readString();
        uri = in.readString();
        type = in.readInt();
        textColor = in.readString();
    }

    public static final Creator<MenusModel> CREATOR = new Creator<MenusModel>() {
        @Override
        public MenusModel createFromParcel(Parcel in) {
            return new MenusModel(in);
        }

        @Override
        public MenusModel[] newArray(int size) {
            return new MenusModel[size];
        }
    };

    /**
     * Returns whatever UrlUtils.extractUrl yields for uri. Nothing is cached, so each call repeats
     * the extraction.
     */
    public String getURL() {
        return UrlUtils.extractUrl(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence must stay identical to the Parcel constructor's, and MenusData's list round
     * trip depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accessLevel);
        dest.writeString(iconChecked);
        dest.writeString(icon);
        dest.writeValue(checked);
        dest.writeInt(index);
        dest.writeString(textColorChecked);
        dest.writeString(title);
        dest.writeString(uri);
        dest.writeInt(type);
        dest.writeString(textColor);
    }
}
