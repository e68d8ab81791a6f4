/*
 * Wraps one TalkDeduction so it can be parcelled as a whole. The nested object is written with
 * writeParcelable, which stores its class name ahead of its fields.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TalkDeductionResponse implements Parcelable {
    public TalkDeduction data;

    public TalkDeductionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(data, i);
    }

    public TalkDeductionResponse(Parcel in) {
        // TalkDeduction's class loader lets readParcelable resolve the stored class name to its
        // CREATOR. A data value that was written as null comes back as null.
        data = in.readParcelable(TalkDeduction.class.getClassLoader());
    }

    public static final Creator<TalkDeductionResponse> CREATOR = new Creator<TalkDeductionResponse>() {
        @Override
        public TalkDeductionResponse createFromParcel(Parcel parcel) {
            return new TalkDeductionResponse(parcel);
        }

        @Override
        public TalkDeductionResponse[] newArray(int i) {
            return new TalkDeductionResponse[i];
        }
    };
}
