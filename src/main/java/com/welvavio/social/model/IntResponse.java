/*
 * Extends BaseResponse with an int data payload and an encryptionSuccess flag; these default to 0
 * and false until set.
 */
package com.welvavio.social.model;

public class IntResponse extends BaseResponse{

    public int data;
    public boolean encryptionSuccess;

    public int getData() {
        return data;
    }

    public boolean isEncryptionSuccess() {
        return encryptionSuccess;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setEncryptionSuccess(boolean encryptionSuccess) {
        this.encryptionSuccess = encryptionSuccess;
    }
}
