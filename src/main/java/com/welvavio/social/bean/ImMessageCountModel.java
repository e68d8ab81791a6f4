/*
 * Holds five message-related counts as boxed Integers with plain getters and setters. No totals
 * are computed here.
 */
package com.welvavio.social.bean;

public class ImMessageCountModel {

    /**
     * Each count is null until set. Adding them directly, as in imCount + picCount, throws
     * NullPointerException when either is null rather than treating the missing value as 0.
     */
    public Integer imCount;
    public Integer detailCount;
    public Integer wechatCount;
    public Integer picCount;
    public Integer videoCount;

    public Integer getDetailCount() {
        return detailCount;
    }

    public Integer getImCount() {
        return imCount;
    }

    public Integer getPicCount() {
        return picCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getWechatCount() {
        return wechatCount;
    }

    public void setDetailCount(Integer detailCount) {
        this.detailCount = detailCount;
    }

    public void setImCount(Integer imCount) {
        this.imCount = imCount;
    }

    public void setPicCount(Integer picCount) {
        this.picCount = picCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public void setWechatCount(Integer wechatCount) {
        this.wechatCount = wechatCount;
    }
}
