/*
 * Holds one message attached to a gift: a gift code and its text. It lets GiftInfoRespDto carry
 * its message list through a Parcel. writeToParcel writes giftCode then giftMessage, and the
 * Parcel constructor that CREATOR calls reads them back in that same order.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftMessageRespDto implements Parcelable {
    public String giftCode;
    public String giftMessage;

    public GiftMessageRespDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftCode);
        dest.writeString(this.giftMessage);
    }

    public GiftMessageRespDto(Parcel in) {
        this.giftCode = in.readString();
        this.giftMessage = in.readString();
    }

    public static final Parcelable.Creator<GiftMessageRespDto> CREATOR = new Parcelable.Creator<GiftMessageRespDto>() {
        @Override
        public GiftMessageRespDto createFromParcel(Parcel source) {
            return new GiftMessageRespDto(source);
        }

        @Override
        public GiftMessageRespDto[] newArray(int size) {
            return new GiftMessageRespDto[size];
        }
    };
}
