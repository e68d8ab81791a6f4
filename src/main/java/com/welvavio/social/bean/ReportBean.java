/*
 * Pairs an image code with an int sequence number. imgCode starts null, and imgSeq starts at 0.
 */
package com.welvavio.social.bean;

public class ReportBean {
    public String imgCode;
    public int imgSeq;

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public int getImgSeq() {
        return imgSeq;
    }

    public void setImgSeq(int imgSeq) {
        this.imgSeq = imgSeq;
    }
}
