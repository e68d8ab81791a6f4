/*
 * Wraps one MatchNum in data and moves it through a Parcel as a nested Parcelable, so MatchNum's
 * own writeToParcel and CREATOR handle the two counts.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchNumResponse implements Parcelable {
    public MatchNum data;

    public MatchNumResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name ahead of the contents, or a null marker when data is null, which
        // readParcelable turns back into null.
        dest.writeParcelable(this.data, flags);
    }

    public MatchNumResponse(Parcel in) {
        // The class loader from MatchNum lets readParcelable find the class named in the parcel.
        this.data = in.readParcelable(MatchNum.class.getClassLoader());
    }

    public static final Parcelable.Creator<MatchNumResponse> CREATOR = new Parcelable.Creator<MatchNumResponse>() {
        @Override
        public MatchNumResponse createFromParcel(Parcel source) {
            return new MatchNumResponse(source);
        }

        @Override
        public MatchNumResponse[] newArray(int size) {
            return new MatchNumResponse[size];
        }
    };
}
