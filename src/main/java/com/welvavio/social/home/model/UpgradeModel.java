/*
 * Five strings passed between components as a Parcelable. writeToParcel and the Parcel constructor
 * both walk content, lastest, size, upgrade and url in the same order, so a field must be added at
 * the same spot in both or every later value shifts.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeModel implements Parcelable{
    public String content;
    public String lastest;
    /**
     * Size and upgrade are kept as text; any numeric or flag use needs parsing by the reader, and
     * nothing here checks the values.
     */
    public String size;
    public String upgrade;
    public String url;

    public UpgradeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeString(lastest);
        parcel.writeString(size);
        parcel.writeString(upgrade);
        parcel.writeString(url);
    }

    public UpgradeModel(Parcel in) {
        content = in.readString();
        lastest = in.readString();
        size = in.readString();
        upgrade = in.readString();
        url = in.readString();
    }

    public static final Creator<UpgradeModel> CREATOR = new Creator<UpgradeModel>() {
        @Override
        public UpgradeModel createFromParcel(Parcel parcel) {
            return new UpgradeModel(parcel);
        }

        @Override
        public UpgradeModel[] newArray(int i) {
            return new UpgradeModel[i];
        }
    };
}
