/*
 * Holds two counters and two strings and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel is read back by position.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搭讪卡倒扣
 */
public class TalkDeduction implements Parcelable {
    public int matchCount;
    public int deductionStatus;
    public String giftCode;
    public String giftAmount;

    public TalkDeduction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints before the strings. A new field has to be appended here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(matchCount);
        parcel.writeInt(deductionStatus);
        parcel.writeString(giftCode);
        parcel.writeString(giftAmount);
    }

    public TalkDeduction(Parcel in) {
        matchCount = in.readInt();
        deductionStatus = in.readInt();
        giftCode = in.readString();
        giftAmount = in.readString();
    }

    public static final Creator<TalkDeduction> CREATOR = new Creator<TalkDeduction>() {
        @Override
        public TalkDeduction createFromParcel(Parcel parcel) {
            return new TalkDeduction(parcel);
        }

        @Override
        public TalkDeduction[] newArray(int i) {
            return new TalkDeduction[i];
        }
    };
}
