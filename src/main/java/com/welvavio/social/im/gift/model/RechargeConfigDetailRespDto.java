/*
 * Describes one recharge option: config and product codes, the amount and coin count as strings, a
 * first-recharge flag and reward, a regular reward, a recommend type, and a local isSelected flag.
 * getRecommendType maps the numeric type to a display label. The Parcelable pair writes and reads
 * the fields in one order. isSelected is not among those fields, so an object rebuilt from a
 * Parcel always has isSelected set to false.
 */
package com.welvavio.social.im.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeConfigDetailRespDto implements Parcelable {

    public RechargeConfigDetailRespDto() {
    }

    //是否选中该配置
    public boolean isSelected = false;
    /**
     * 充值配置编号
     */
    public String configCode;
    /**
     * 是否是首冲标志:0：不是 1：是
     */
    public Integer firstRechargeFlag;
    /**
     * 首冲赠送金币
     */
    public String firstRechargeReward;
    /**
     * 商品编号
     */
    public String productCode;
    /**
     * 普通赠送金币
     */
    public String rechargeReward;
    /**
     * 类型 0 普通 1 超值 2 推荐
     */
    public int recommendType;
    /**
     * 充值的金额
     */
    public String transAmount;
    /**
     * 充值的具体金币数
     */
    public String transCoins;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps 0, 1 and 2 to the three labels listed in the type comment above; any other value, for
     * example 3 or -1, returns null, so a caller that shows the label must handle null.
     */
    public String getRecommendType() {
        if (recommendType == 0)
            return "普通";
        if (recommendType == 1)
            return "超值";
        if (recommendType == 2)
            return "推荐";
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.configCode);
        // firstRechargeFlag is a boxed Integer that may be null, so it is written with writeValue,
        // which records a type tag and accepts null. The constructor reads it back with readValue
        // and casts it to Integer.
        dest.writeValue(this.firstRechargeFlag);
        dest.writeString(this.firstRechargeReward);
        dest.writeString(this.productCode);
        dest.writeString(this.rechargeReward);
        dest.writeInt(this.recommendType);
        dest.writeString(this.transAmount);
        dest.writeString(this.transCoins);
    }

    public RechargeConfigDetailRespDto(Parcel in) {
        this.configCode = in.readString();
        this.firstRechargeFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstRechargeReward = in.readString();
        this.productCode = in.readString();
        this.rechargeReward = in.readString();
        this.recommendType = in.readInt();
        this.transAmount = in.readString();
        this.transCoins = in.readString();
    }

    public static final Parcelable.Creator<RechargeConfigDetailRespDto> CREATOR = new Parcelable.Creator<RechargeConfigDetailRespDto>() {
        @Override
        public RechargeConfigDetailRespDto createFromParcel(Parcel source) {
            return new RechargeConfigDetailRespDto(source);
        }

        @Override
        public RechargeConfigDetailRespDto[] newArray(int size) {
            return new RechargeConfigDetailRespDto[size];
        }
    };
}
