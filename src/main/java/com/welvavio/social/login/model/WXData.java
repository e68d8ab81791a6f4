/*
 * Parcelable envelope for an integer result code, an error description and a nested WXModel
 * payload. writeToParcel and the Parcel constructor share one order: the int, then the string,
 * then the nested parcelable. CREATOR rebuilds instances through that constructor.
 */
package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WXData implements Parcelable {
    public int resultCode;
    public String errorDesc;
    public WXModel data;

    public WXData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeString(this.errorDesc);
        dest.writeParcelable(this.data, flags);
    }

    public WXData(Parcel in) {
        this.resultCode = in.readInt();
        this.errorDesc = in.readString();
        // The nested payload is read with WXModel's class loader, matching the writeParcelable
        // call in writeToParcel.
        this.data = in.readParcelable(WXModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WXData> CREATOR = new Creator<WXData>() {
        @Override
        public WXData createFromParcel(Parcel source) {
            return new WXData(source);
        }

        @Override
        public WXData[] newArray(int size) {
            return new WXData[size];
        }
    };
}
