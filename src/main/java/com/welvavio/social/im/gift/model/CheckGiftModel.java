/*
 * Carries the result of claiming a gift or sending a greeting: a message id, a record code and
 * three integer statuses. isChat reads only breakGitfStatus, not sendFlag or status. The
 * Parcelable methods write and read the five fields in one fixed order so the object can pass
 * between Android components.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

//领取礼物或者打招呼实体类
public class CheckGiftModel implements Parcelable {
    public String messageId;
    /**
     * 记录code
     */
    public String recordCode;
    /**
     * 挑逗状态 1可以聊天
     */
    public int sendFlag;

    /**
     * 礼物status  0：表示换一个礼物，1表示招呼成功
     */
    public int status;
    public int breakGitfStatus;

    public CheckGiftModel() {
    }
    /**
     * Returns true only when breakGitfStatus equals 1; any other value, including the default 0,
     * gives false.
     */
    public boolean isChat(){
        return breakGitfStatus==1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor below field for field; a new field
     * has to go in at the same position on both sides, or every later value is read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordCode);
        dest.writeInt(this.sendFlag);
        dest.writeInt(this.status);
        dest.writeString(this.messageId);
        dest.writeInt(this.breakGitfStatus);
    }

    /**
     * Reads in the order writeToParcel wrote: recordCode, sendFlag, status, messageId, breakGitfStatus.
     */
    public CheckGiftModel(Parcel in) {
        this.recordCode = in.readString();
        this.sendFlag = in.readInt();
        this.status = in.readInt();
        this.messageId = in.readString();
        this.breakGitfStatus = in.readInt();
    }

    public static final Parcelable.Creator<CheckGiftModel> CREATOR = new Parcelable.Creator<CheckGiftModel>() {
        @Override
        public CheckGiftModel createFromParcel(Parcel source) {
            return new CheckGiftModel(source);
        }

        @Override
        public CheckGiftModel[] newArray(int size) {
            return new CheckGiftModel[size];
        }
    };
}
