/*
 * Holds a list of GiftModel groups and makes it Parcelable. It writes the list with writeTypedList
 * and rebuilds it with createTypedArrayList and GiftModel.CREATOR.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftInfoModel implements Parcelable {
    public List<GiftModel> data;

    public GiftInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the count and each element without class names, so the constructor
        // must read with the matching typed call; a null list is read back as null.
        dest.writeTypedList(this.data);
    }

    public GiftInfoModel(Parcel in) {
        this.data = in.createTypedArrayList(GiftModel.CREATOR);
    }

    public static final Parcelable.Creator<GiftInfoModel> CREATOR = new Parcelable.Creator<GiftInfoModel>() {
        @Override
        public GiftInfoModel createFromParcel(Parcel source) {
            return new GiftInfoModel(source);
        }

        @Override
        public GiftInfoModel[] newArray(int size) {
            return new GiftInfoModel[size];
        }
    };
}
