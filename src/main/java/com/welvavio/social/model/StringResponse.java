/*
 * Extends BaseResponse with a String data payload and an encryptionSuccess flag; these are null
 * and false until set.
 */
package com.welvavio.social.model;

public class StringResponse extends BaseResponse{

    public String data;
    public boolean encryptionSuccess;

    public String getData() {
        return data;
    }

    public boolean isEncryptionSuccess() {
        return encryptionSuccess;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEncryptionSuccess(boolean encryptionSuccess) {
        this.encryptionSuccess = encryptionSuccess;
    }
}
