/*
 * Holds four surplus counts as boxed Integer values in a Serializable object with plain accessors.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * QueryUserBenefitSurplusTimes
 *
 */

public class QueryUserBenefitSurplusTimes implements Serializable {

    /**
     * The counts are Integer rather than int, so each starts null and can stay null; unboxing an
     * unset count into an int throws NullPointerException, so read them with a null check.
     */
    public Integer surplusImCount;

    public Integer surplusPicCount;

    public Integer surplusVideoCount;

    public Integer surplusWechatCount;


    /**
     * Getters return the boxed value unchanged, null included.
     */
    public Integer getSurplusImCount() {
        return surplusImCount;
    }

    public Integer getSurplusPicCount() {
        return surplusPicCount;
    }

    public Integer getSurplusVideoCount() {
        return surplusVideoCount;
    }

    public Integer getSurplusWechatCount() {
        return surplusWechatCount;
    }

    public void setSurplusImCount(Integer surplusImCount) {
        this.surplusImCount = surplusImCount;
    }

    public void setSurplusPicCount(Integer surplusPicCount) {
        this.surplusPicCount = surplusPicCount;
    }

    public void setSurplusVideoCount(Integer surplusVideoCount) {
        this.surplusVideoCount = surplusVideoCount;
    }

    public void setSurplusWechatCount(Integer surplusWechatCount) {
        this.surplusWechatCount = surplusWechatCount;
    }
}
