/*
 * Holds seven string values together, each a public field with a plain getter and setter and no
 * checks, so any of them may be null or empty.
 */
package com.welvavio.social.bean;

/**
 * LiveIdentifyInfoModel
 *
 */

public class LiveIdentifyInfoModel {

    /**
     * All seven fields start null, and nothing here checks that nonce, orderNo and sign are set
     * together.
     */
    public String nonce;

    public String orderNo;

    public String sign;

    public String url;

    public String userId;

    public String version;

    public String webankAppId;

    /**
     * Getters are grouped before setters; each one simply returns or stores the field as is.
     */
    public String getNonce() {
        return nonce;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getWebankAppId() {
        return webankAppId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWebankAppId(String webankAppId) {
        this.webankAppId = webankAppId;
    }
}
