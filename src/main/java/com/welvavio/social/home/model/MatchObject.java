/*
 * Holds one match result, with imId and imToken, head picture, nickname, sex, talk id and talk
 * content, and moves it through a Parcel. Six strings and one int are written in declaration order
 * with userSex fifth, and the Parcel constructor reads them back in that same order; changing
 * either side alone shifts every later field.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchObject implements Parcelable {


    public String imId;

    public String imToken;

    public String headPic;

    public String nickName;

    /**
     * Int code for sex, 0 when unset; it is the only int in the parcel layout.
     */
    public int userSex;

    public String talkContent;

    public String talkId;


    /**
     * Leaves every string null and userSex at 0.
     */
    public MatchObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imId);
        dest.writeString(this.imToken);
        dest.writeString(this.headPic);
        dest.writeString(this.nickName);
        dest.writeInt(this.userSex);
        dest.writeString(this.talkContent);
        dest.writeString(this.talkId);
    }

    public MatchObject(Parcel in) {
        this.imId = in.readString();
        this.imToken = in.readString();
        this.headPic = in.readString();
        this.nickName = in.readString();
        this.userSex = in.readInt();
        this.talkContent = in.readString();
        this.talkId = in.readString();
    }

    public static final Parcelable.Creator<MatchObject> CREATOR = new Parcelable.Creator<MatchObject>() {
        @Override
        public MatchObject createFromParcel(Parcel source) {
            return new MatchObject(source);
        }

        @Override
        public MatchObject[] newArray(int size) {
            return new MatchObject[size];
        }
    };
}
