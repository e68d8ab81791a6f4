/*
 * Carries an integer result code and a string payload through an Android Parcel. The Parcel
 * constructor reads the int and then the string, the same order writeToParcel writes them. CREATOR
 * sends the platform's rebuild calls to that constructor, so the two orders must always change
 * together.
 */
package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynSvcData implements Parcelable {
    public int resultCode;
    public String data;

    public DynSvcData() {
    }

    public DynSvcData(Parcel in) {
        resultCode = in.readInt();
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeString(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynSvcData> CREATOR = new Creator<DynSvcData>() {
        @Override
        public DynSvcData createFromParcel(Parcel source) {
            return new DynSvcData(source);
        }

        @Override
        public DynSvcData[] newArray(int size) {
            return new DynSvcData[size];
        }
    };
}
