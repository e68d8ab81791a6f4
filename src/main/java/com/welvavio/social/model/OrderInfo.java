/*
 * Plain holder of four strings: token, headerToken, mchtNo and mcthOrderNo. Each has a getter and
 * a setter, with no checks or defaults, so any field not set is null.
 */
package com.welvavio.social.model;

public class OrderInfo {

    public String token;
    public String mcthOrderNo;
    public String mchtNo;
    public String headerToken;

    public String getHeaderToken() {
        return headerToken;
    }

    public String getMchtNo() {
        return mchtNo;
    }

    public String getMcthOrderNo() {
        return mcthOrderNo;
    }

    public String getToken() {
        return token;
    }

    public void setHeaderToken(String headerToken) {
        this.headerToken = headerToken;
    }

    public void setMchtNo(String mchtNo) {
        this.mchtNo = mchtNo;
    }

    public void setMcthOrderNo(String mcthOrderNo) {
        this.mcthOrderNo = mcthOrderNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
