/*
 * Wraps one TalkModel for parcelling. writeParcelable stores the class name first and then the
 * TalkModel's own fields.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalkModelResponse implements Parcelable {
    public TalkModel data;

    public TalkModelResponse() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(data, i);
    }

    public TalkModelResponse(Parcel in) {
        // Uses TalkModel's class loader so readParcelable can resolve the stored class name to its
        // CREATOR. A data value written as null is restored as null.
        data = in.readParcelable(TalkModel.class.getClassLoader());
    }

    public static final Creator<TalkModelResponse> CREATOR = new Creator<TalkModelResponse>() {
        @Override
        public TalkModelResponse createFromParcel(Parcel parcel) {
            return new TalkModelResponse(parcel);
        }

        @Override
        public TalkModelResponse[] newArray(int i) {
            return new TalkModelResponse[i];
        }
    };
}
