/*
 * Parcelable station letter: a content type, push time, text, cover image URL, jump fields and a
 * content id. The Parcel constructor reads the fields in the same order writeToParcel writes them,
 * and CREATOR lets the platform rebuild instances from a Parcel.
 */
package com.welvavio.social.message.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationLetter implements Parcelable {
    
    public int contentType;
    public String pushTime;
    public String contentDataId;
    public String content;
    public String coverImgUrl;
    public String isJump;
    public String jumpUrl;
    
    public StationLetter() {
    
    }
    
    /**
     * Returns a boxed Boolean that is true only when contentType is 1. Any other value, including
     * the default 0, gives false.
     */
    public Boolean isUser(){
        if (contentType == 1) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pushTime is written last, not in declaration order. The Parcel constructor must read in
        // this exact order, or the strings land in the wrong fields.
        dest.writeInt(this.contentType);
        dest.writeString(this.contentDataId);
        dest.writeString(this.content);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.isJump);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.pushTime);
    }

    public StationLetter(Parcel in) {
        this.contentType = in.readInt();
        this.contentDataId = in.readString();
        this.content = in.readString();
        this.coverImgUrl = in.readString();
        this.isJump = in.readString();
        this.jumpUrl = in.readString();
        this.pushTime = in.readString();
    }
    
    /**
     * The Parcelable contract needs this static field to rebuild single letters and arrays.
     */
    public static final Creator<StationLetter> CREATOR = new Creator<StationLetter>() {
        @Override
        public StationLetter createFromParcel(Parcel source) {
            return new StationLetter(source);
        }
        
        @Override
        public StationLetter[] newArray(int size) {
            return new StationLetter[size];
        }
    };
}
