/*
 * Parcelable record of one upload result, holding a file name, result code and error description
 * as strings. The three strings are written and read in the same order, which must stay aligned.
 */
package com.welvavio.social.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFile implements Parcelable {
    public String fileName;
    public String resultCode;
    public String errorDesc;

    public UploadFile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.resultCode);
        dest.writeString(this.errorDesc);
    }

    public static final Creator<UploadFile> CREATOR = new Creator<UploadFile>() {
        @Override
        public UploadFile createFromParcel(Parcel source) {
            return new UploadFile(source);
        }

        @Override
        public UploadFile[] newArray(int size) {
            return new UploadFile[size];
        }
    };


    /**
     * Reads fileName, resultCode and errorDesc in the order writeToParcel wrote them.
     */
    public UploadFile(Parcel parcel) {
        fileName = parcel.readString();
        resultCode = parcel.readString();
        errorDesc = parcel.readString();
    }
}
