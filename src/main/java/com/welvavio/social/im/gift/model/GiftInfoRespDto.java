/*
 * Describes one gift: names, codes, prices and image links as strings, a claim status, a recommend
 * flag, a list of GiftMessageRespDto messages and a local isSelected flag. Two helpers work on the
 * time strings. dateToStamp turns a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds, and
 * getTime uses it on expireTime and nowTime to give the time left, never below zero.
 * dealDateFormat instead expects expireTime with a 'T' between date and time and rewrites it with
 * a space. The Parcelable pair writes and reads every field in one fixed order.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GiftInfoRespDto implements Parcelable {

    //到期时间
    public String expireTime;
    //当前时间
    public String nowTime;
    //礼物原价
    public String giftAmount;
    //领取状态 0：可领取，1：已领取 2：已过期
    public int receiveStatus;
    //礼物图片背景
    public String giftBannerUrl;
    //礼物编号
    public String giftCode;
    //礼物折扣
    public String giftDiscount;
    //礼物留言列表
    public List<GiftMessageRespDto> giftMessageList;
    //礼物名称
    public String giftName;
    //昵称
    public String nickName;

    //礼物图片
    public String giftPicUrl;
    //礼物数量
    public String giftSendNum;
    //礼物类型编号
    public String giftTypeCode;
    // 是否是 推荐礼物
    public int giftRecommendStatus;

    public GiftInfoRespDto() {
    }

    //记录是否选中礼物
    public boolean isSelected = false;


    /**
     * Parses s with the default time zone and returns its epoch milliseconds; a string that does
     * not match the pattern throws ParseException to the caller.
     */
    public static Long dateToStamp(String s) throws ParseException {
        // A new formatter is made on each call, since SimpleDateFormat instances are not
        // thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(s);
        return date.getTime();
    }

    /**
     * Returns expireTime with its 'T' separator replaced by a space, e.g. "<date>T08:30:00"
     * becomes "<date> 08:30:00". Any failure, including a null or an already space-separated
     * expireTime, prints the trace and returns null.
     */
    public String dealDateFormat() {
        String date = null;
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date originalDate = originalFormat.parse(expireTime);
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(originalDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns the milliseconds from nowTime to expireTime. For nowTime ending 10:00:00 and
     * expireTime ending 10:05:00 on the same day, this gives 300000. Both strings must be in the
     * space-separated form that dateToStamp parses.
     */
    public Long getTime() {
        try {
            Long now = dateToStamp(expireTime);
            Long nowTimeDate = dateToStamp(nowTime);
            Long result = now - nowTimeDate;
            // A zero or negative difference, meaning the gift is exactly due or already past,
            // returns 0.
            if (result > 0)
                return result;
            else
                return Long.valueOf(0);
        } catch (ParseException e) {
            // A malformed time string also yields 0, so callers cannot tell a parse failure from
            // an expired gift.
            e.printStackTrace();
            return Long.valueOf(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: receiveStatus is followed by
     * isSelected as one byte, and giftRecommendStatus comes last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expireTime);
        dest.writeString(this.nowTime);
        dest.writeString(this.giftAmount);
        dest.writeString(this.giftBannerUrl);
        dest.writeString(this.giftCode);
        dest.writeString(this.giftDiscount);
        // Written as a typed list so the constructor can rebuild it with
        // GiftMessageRespDto.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.giftMessageList);
        dest.writeString(this.giftName);
        dest.writeString(this.nickName);
        dest.writeString(this.giftPicUrl);
        dest.writeString(this.giftSendNum);
        dest.writeString(this.giftTypeCode);
        dest.writeInt(this.receiveStatus);
        // Stored as byte 1 for true and 0 for false; the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftRecommendStatus);
    }

    public GiftInfoRespDto(Parcel in) {
        this.expireTime = in.readString();
        this.nowTime = in.readString();
        this.giftAmount = in.readString();
        this.giftBannerUrl = in.readString();
        this.giftCode = in.readString();
        this.giftDiscount = in.readString();
        this.giftMessageList = in.createTypedArrayList(GiftMessageRespDto.CREATOR);
        this.giftName = in.readString();
        this.nickName = in.readString();
        this.giftPicUrl = in.readString();
        this.giftSendNum = in.readString();
        this.giftTypeCode = in.readString();
        this.receiveStatus = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.giftRecommendStatus = in.readInt();
    }

    public static final Parcelable.Creator<GiftInfoRespDto> CREATOR = new Parcelable.Creator<GiftInfoRespDto>() {
        @Override
        public GiftInfoRespDto createFromParcel(Parcel source) {
            return new GiftInfoRespDto(source);
        }

        @Override
        public GiftInfoRespDto[] newArray(int size) {
            return new GiftInfoRespDto[size];
        }
    };
}
