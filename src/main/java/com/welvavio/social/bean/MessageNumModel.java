/*
 * Carries one unread message count and passes it between Android components as a Parcelable
 * holding that single int.
 */
package com.welvavio.social.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MessageNumModel
 *
 */

public class MessageNumModel implements Parcelable {

    public int unreadMsgCount;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads fields in the order they are written here, so both places must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.unreadMsgCount);
    }

    public MessageNumModel() {
    }

    public MessageNumModel(Parcel in) {
        this.unreadMsgCount = in.readInt();
    }

    /**
     * Android finds this field by its name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<MessageNumModel> CREATOR = new Parcelable.Creator<MessageNumModel>() {
        @Override
        public MessageNumModel createFromParcel(Parcel source) {
            return new MessageNumModel(source);
        }

        @Override
        public MessageNumModel[] newArray(int size) {
            return new MessageNumModel[size];
        }
    };
}
