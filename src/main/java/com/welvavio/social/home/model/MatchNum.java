/*
 * Holds two int counts, matchCount and tollCount, and moves them through a Parcel in that order.
 * The Parcel constructor reads them back in the same order, so swapping one side alone would swap
 * the values.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchNum implements Parcelable {
    public int matchCount;
    public int tollCount;

    /**
     * Both counts start at 0.
     */
    public MatchNum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.matchCount);
        dest.writeInt(this.tollCount);
    }

    public MatchNum(Parcel in) {
        this.matchCount = in.readInt();
        this.tollCount = in.readInt();
    }

    public static final Parcelable.Creator<MatchNum> CREATOR = new Parcelable.Creator<MatchNum>() {
        @Override
        public MatchNum createFromParcel(Parcel source) {
            return new MatchNum(source);
        }

        @Override
        public MatchNum[] newArray(int size) {
            return new MatchNum[size];
        }
    };
}
