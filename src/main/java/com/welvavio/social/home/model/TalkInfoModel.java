/*
 * Describes a talk entry: user identity, sex, a remaining count, a deduction status and the talk
 * text. It passes between components as a Parcelable. The Parcel constructor reads the eight
 * fields in exactly the order writeToParcel writes them: three strings, then three ints, then two
 * strings. Any mismatch would shift every later value.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalkInfoModel implements Parcelable {
    public String imId;
    public String headPic;
    public String nickName;
    public int    userSex;
    public int    lastCount;
    public int    deductionStatus;
    public String talkContent;
    public String talkId;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null; writeString and
     * readString carry those nulls through unchanged.
     */
    public TalkInfoModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imId);
        parcel.writeString(headPic);
        parcel.writeString(nickName);
        parcel.writeInt(userSex);
        parcel.writeInt(lastCount);
        parcel.writeInt(deductionStatus);
        parcel.writeString(talkContent);
        parcel.writeString(talkId);
    }

    public TalkInfoModel(Parcel in) {
        imId = in.readString();
        headPic = in.readString();
        nickName = in.readString();
        userSex = in.readInt();
        lastCount = in.readInt();
        deductionStatus = in.readInt();
        talkContent = in.readString();
        talkId = in.readString();
    }

    public static final Creator<TalkInfoModel> CREATOR = new Creator<TalkInfoModel>() {
        @Override
        public TalkInfoModel createFromParcel(Parcel parcel) {
            return new TalkInfoModel(parcel);
        }

        @Override
        public TalkInfoModel[] newArray(int i) {
            return new TalkInfoModel[i];
        }
    };
}
