/*
 * Wraps one TalkInfoModel so it can cross component boundaries as a Parcelable. It writes the
 * model with writeParcelable, so the class name precedes the model's own fields.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalkInfoResponse implements Parcelable {
    public TalkInfoModel data;

    public TalkInfoResponse() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null data is written as a null marker and comes back as null.
        parcel.writeParcelable(data, i);
    }

    public TalkInfoResponse(Parcel in) {
        data = in.readParcelable(TalkDeduction.class.getClassLoader());
    }

    public static final Creator<TalkInfoResponse> CREATOR = new Creator<TalkInfoResponse>() {
        @Override
        public TalkInfoResponse createFromParcel(Parcel parcel) {
            return new TalkInfoResponse(parcel);
        }

        @Override
        public TalkInfoResponse[] newArray(int i) {
            return new TalkInfoResponse[i];
        }
    };
}
