package com.welvavio.social.model;

import java.io.Serializable;

/**
 * The server's reply envelope: resultCode 1 is success; otherwise errorCode names the error and
 * errorDesc is the text shown to the user. Subclasses add a typed data.
 */
public class BaseResponse implements Serializable {

    public int resultCode;
    public String errorCode;
    public String errorDesc;
    public String message;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return resultCode == 1;
    }
}
