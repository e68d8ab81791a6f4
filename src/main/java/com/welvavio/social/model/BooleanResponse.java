/*
 * Extends BaseResponse with a boolean data payload and an encryptionSuccess flag; both are false
 * until set.
 */
package com.welvavio.social.model;

public class BooleanResponse extends BaseResponse{

    public boolean data;
    public boolean encryptionSuccess;

    public boolean isData() {
        return data;
    }

    public boolean isEncryptionSuccess() {
        return encryptionSuccess;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setEncryptionSuccess(boolean encryptionSuccess) {
        this.encryptionSuccess = encryptionSuccess;
    }
}
