package com.welvavio.social.square.model;

/**
 * The reply data of dynamic/share: the share count and the page the share opens.
 */
public class DynamicShareBean {

    public String dynamicCode;
    public int shareCount;
    public String shareJumpUrl;

    public String getDynamicCode() {
        return dynamicCode;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getShareJumpUrl() {
        return shareJumpUrl;
    }
}
