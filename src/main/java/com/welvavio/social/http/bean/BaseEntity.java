/*
 * Generic wrapper for a server reply, holding a result code, message, error code and description,
 * plus a typed payload read after checking isSuccess.
 */
package com.welvavio.social.http.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {

    /**
     * 返回值代码 1：成功
     */
    public int resultCode;

    public String message;
    /**
     * 返回数据
     */
    public T data;


    public String getErrorCode() {
        return errorCode;
    }

    public String errorCode;

    public String getErrorDesc() {
        return errorDesc;
    }

    public String errorDesc;

    /**
     * Only a result code of exactly 1 succeeds; any other value, including the default 0, fails.
     */
    public boolean isSuccess() {
        return resultCode == 1;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }
}
