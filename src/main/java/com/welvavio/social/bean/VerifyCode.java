/*
 * Holds one boolean flag for image verification, read by isImgCheckFlag and written by
 * setImgCheckFlag.
 */
package com.welvavio.social.bean;

public class VerifyCode {


    //图片校验标志
    public boolean imgCheckFlag;

    public boolean isImgCheckFlag() {
        return imgCheckFlag;
    }

    public void setImgCheckFlag(boolean imgCheckFlag) {
        this.imgCheckFlag = imgCheckFlag;
    }
}
