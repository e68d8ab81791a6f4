/*
 * Holds a record code together with the current time and expiry time as strings, and makes the
 * three of them Parcelable.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordDataCode implements Parcelable {

    public String nowTime;
    public String expireTime;
    public String recordCode;

    public RecordDataCode() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nowTime, then expireTime, then recordCode, and the Parcel constructor reads them in
     * that same order. Because both time fields are strings, swapping the order on one side would
     * silently exchange them without raising any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nowTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.recordCode);
    }

    public RecordDataCode(Parcel in) {
        this.nowTime = in.readString();
        this.expireTime = in.readString();
        this.recordCode = in.readString();
    }

    public static final Parcelable.Creator<RecordDataCode> CREATOR = new Parcelable.Creator<RecordDataCode>() {
        @Override
        public RecordDataCode createFromParcel(Parcel source) {
            return new RecordDataCode(source);
        }

        @Override
        public RecordDataCode[] newArray(int size) {
            return new RecordDataCode[size];
        }
    };
}
