/*
 * Parcelable pair of an int image value and a string code; the Parcel constructor reads them back
 * in the order writeToParcel writes them.
 */
package com.welvavio.social.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteModel implements Parcelable {
    public int image;
    public String code;

    public InviteModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int is written before the string; changing this order without changing the constructor
     * would misread the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.image);
        parcel.writeString(this.code);
    }

    public static final Creator<InviteModel> CREATOR = new Creator<InviteModel>() {
        @Override
        public InviteModel createFromParcel(Parcel source) {
            return new InviteModel(source);
        }

        @Override
        public InviteModel[] newArray(int size) {
            return new InviteModel[size];
        }
    };


    public InviteModel(Parcel parcel) {
        image = parcel.readInt();
        code = parcel.readString();
    }
}
