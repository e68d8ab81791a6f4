/*
 * Holds eight string fields of a payment request (app and partner ids, signature, nonce, prepay
 * id, timestamp, order number and price) and carries them across Android components as a
 * Parcelable.
 */
package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WXModel implements Parcelable {
    public String appid;
    public String partnerid;
    public String sign;
    public String nonceStr;
    public String prepayid;
    public String timeStamp;
    public String orderNo;
    public String payPrice;


    public WXModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order and read back in the same order by the Parcel
     * constructor. Adding a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.sign);
        dest.writeString(this.nonceStr);
        dest.writeString(this.prepayid);
        dest.writeString(this.timeStamp);
        dest.writeString(this.orderNo);
        dest.writeString(this.payPrice);
    }

    public WXModel(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.sign = in.readString();
        this.nonceStr = in.readString();
        this.prepayid = in.readString();
        this.timeStamp = in.readString();
        this.orderNo = in.readString();
        this.payPrice = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<WXModel> CREATOR = new Creator<WXModel>() {
        @Override
        public WXModel createFromParcel(Parcel source) {
            return new WXModel(source);
        }

        @Override
        public WXModel[] newArray(int size) {
            return new WXModel[size];
        }
    };
}
