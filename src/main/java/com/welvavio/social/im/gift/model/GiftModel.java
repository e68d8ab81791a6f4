/*
 * Groups the gifts of one type: a type code and name plus the list of GiftInfoRespDto items in
 * that group, and makes the group Parcelable.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GiftModel implements Parcelable {
    public String giftTypeCode;
    public String giftTypeName;

    public List<GiftInfoRespDto> giftInfoList;

    public GiftModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftTypeCode);
        dest.writeString(this.giftTypeName);
        // writeList stores each element with its class name, unlike the typed lists in the other
        // models. The constructor therefore reads it with readList and the GiftInfoRespDto class
        // loader rather than a CREATOR.
        dest.writeList(this.giftInfoList);
    }

    public GiftModel(Parcel in) {
        this.giftTypeCode = in.readString();
        this.giftTypeName = in.readString();
        // readList fills an existing list, so a fresh one is made first; as a result, a null list
        // that was written out is read back as an empty list, not null.
        this.giftInfoList = new ArrayList<GiftInfoRespDto>();
        in.readList(this.giftInfoList, GiftInfoRespDto.class.getClassLoader());
    }

    public static final Parcelable.Creator<GiftModel> CREATOR = new Parcelable.Creator<GiftModel>() {
        @Override
        public GiftModel createFromParcel(Parcel source) {
            return new GiftModel(source);
        }

        @Override
        public GiftModel[] newArray(int size) {
            return new GiftModel[size];
        }
    };
}
