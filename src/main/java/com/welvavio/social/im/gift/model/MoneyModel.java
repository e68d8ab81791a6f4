/*
 * Holds three strings, token, headerToken and mchtNo, and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and the Parcel constructor handle the fields in
 * the same order: token, headerToken, mchtNo. Changing the order on one side alone would swap the
 * values when they are read.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyModel implements Parcelable {
    public String token;
    /**
     * header头部token
     */
    public String headerToken;
    public String mchtNo;

    public MoneyModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.headerToken);
        dest.writeString(this.mchtNo);
    }

    public MoneyModel(Parcel in) {
        this.token = in.readString();
        this.headerToken = in.readString();
        this.mchtNo = in.readString();
    }

    public static final Parcelable.Creator<MoneyModel> CREATOR = new Parcelable.Creator<MoneyModel>() {
        @Override
        public MoneyModel createFromParcel(Parcel source) {
            return new MoneyModel(source);
        }

        @Override
        public MoneyModel[] newArray(int size) {
            return new MoneyModel[size];
        }
    };
}
