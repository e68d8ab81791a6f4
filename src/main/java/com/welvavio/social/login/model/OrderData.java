package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order part of a login reply, carried along with LoginInfoModel through a Parcel.
 */
public class OrderData implements Parcelable {

    public OrderData() {
    }

    public OrderData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
