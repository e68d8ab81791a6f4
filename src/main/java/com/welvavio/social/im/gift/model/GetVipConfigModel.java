/*
 * Describes one VIP offer from the VIP configuration list: its codes, name, type, cycle, a buy
 * count, prices and discount as strings, and its list of BenefitResp entries. Fields are public
 * and mirrored by plain getters and setters. The class is Serializable, so each element of
 * benefitRespDtos must be Serializable too, which BenefitResp is. isSelected holds a selection
 * flag set through setSelected.
 */
package com.welvavio.social.im.gift.model;

import java.io.Serializable;
import java.util.List;

public class GetVipConfigModel implements Serializable {
    /**
     * May be null when no benefits were set; getBenefitRespDtos returns this same list, so changes
     * made through it change this object.
     */
    public List<BenefitResp> benefitRespDtos;
    public String productCode;
    /**
     * Under JavaBeans naming, the getter isSelected() and setter setSelected make this a boolean
     * property named selected, not isSelected.
     */
    public boolean isSelected;
    public String vipBannerDesc;
    /**
     * vipBuyNum and vipCycle are boxed Integer values, so they can be null; unboxing either
     * without a null check throws NullPointerException.
     */
    public Integer vipBuyNum;
    public String vipCode;
    public Integer vipCycle;
    /**
     * vipDiscount, vipDiscountPrice and vipPrice are held as strings, so any comparison or
     * arithmetic on them needs parsing first.
     */
    public String vipDiscount;
    public String vipDiscountPrice;
    public String vipDisplay;
    public String vipName;
    public String vipPrice;
    public String vipRateCode;
    public String vipType;

    public List<BenefitResp> getBenefitRespDtos() {
        return this.benefitRespDtos;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getVipBannerDesc() {
        return this.vipBannerDesc;
    }

    public Integer getVipBuyNum() {
        return this.vipBuyNum;
    }

    public String getVipCode() {
        return this.vipCode;
    }

    public Integer getVipCycle() {
        return this.vipCycle;
    }

    public String getVipDiscount() {
        return this.vipDiscount;
    }

    public String getVipDiscountPrice() {
        return this.vipDiscountPrice;
    }

    public String getVipDisplay() {
        return this.vipDisplay;
    }

    public String getVipName() {
        return this.vipName;
    }

    public String getVipPrice() {
        return this.vipPrice;
    }

    public String getVipRateCode() {
        return this.vipRateCode;
    }

    public String getVipType() {
        return this.vipType;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setBenefitRespDtos(List<BenefitResp> benefitRespDtos) {
        this.benefitRespDtos = benefitRespDtos;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setVipBannerDesc(String vipBannerDesc) {
        this.vipBannerDesc = vipBannerDesc;
    }

    public void setVipBuyNum(Integer vipBuyNum) {
        this.vipBuyNum = vipBuyNum;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipCycle(Integer vipCycle) {
        this.vipCycle = vipCycle;
    }

    public void setVipDiscount(String vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setVipDiscountPrice(String vipDiscountPrice) {
        this.vipDiscountPrice = vipDiscountPrice;
    }

    public void setVipDisplay(String vipDisplay) {
        this.vipDisplay = vipDisplay;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipRateCode(String vipRateCode) {
        this.vipRateCode = vipRateCode;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
