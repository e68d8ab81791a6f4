/*
 * Groups an activity's code, name, link and banner with a list of GoodsModel items, and moves the
 * whole group through a Parcel. getURL takes the address after "&url=" in pathUrl the same way
 * GoodsModel.getURL does with detailPath.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtils;

import java.util.List;

public class HomeModel implements Parcelable {
    public String activityCode;
    public String activityName;
    public String pathUrl;
    public String bannerUrl;
    public List<GoodsModel> productList;

    //跳转url
    public String getURL(){
        // Same rule as GoodsModel.getURL. A pathUrl that is null or lacks "&url="
        // yields an empty string.
        if (pathUrl == null) return "";
        String[] parts = StringUtils.urlDecode(pathUrl).split("&url=");
        return parts.length > 1 ? parts[1].substring(0) : "";
    }


    public HomeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // activityName is written before activityCode, unlike the field declarations; the Parcel
        // constructor reads in this same order.
        dest.writeString(this.activityName);
        dest.writeString(this.activityCode);
        dest.writeString(this.pathUrl);
        dest.writeString(this.bannerUrl);
        // Each item goes through GoodsModel.writeToParcel; a null list is marked so
        // createTypedArrayList below returns null rather than an empty list.
        dest.writeTypedList(this.productList);
    }

    public HomeModel(Parcel in) {
        this.activityName = in.readString();
        this.activityCode = in.readString();
        this.pathUrl = in.readString();
        this.bannerUrl = in.readString();
        this.productList = in.createTypedArrayList(GoodsModel.CREATOR);
    }

    public static final Parcelable.Creator<HomeModel> CREATOR = new Parcelable.Creator<HomeModel>() {
        @Override
        public HomeModel createFromParcel(Parcel source) {
            return new HomeModel(source);
        }

        @Override
        public HomeModel[] newArray(int size) {
            return new HomeModel[size];
        }
    };
}
