/*
 * Holds a user's talk line and a list of random word strings, parcelled in a fixed order: the
 * string first, then the list.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TalkModel implements Parcelable {
    public String              userTalk;
    public ArrayList<String>   randomWords;

    public TalkModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userTalk);
        // writeStringList records the size before the items, so createStringArrayList can rebuild
        // a fresh ArrayList. A null list round-trips as null.
        parcel.writeStringList(randomWords);
    }

    public TalkModel(Parcel in) {
        userTalk = in.readString();
        randomWords = in.createStringArrayList();
    }

    public static final Creator<TalkModel> CREATOR = new Creator<TalkModel>() {
        @Override
        public TalkModel createFromParcel(Parcel parcel) {
            return new TalkModel(parcel);
        }

        @Override
        public TalkModel[] newArray(int i) {
            return new TalkModel[i];
        }
    };
}
