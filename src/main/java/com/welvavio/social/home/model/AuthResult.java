package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

/**
 * BaseResponse whose payload is one AuthBean, possibly null.
 */
public class AuthResult extends BaseResponse {
    public AuthBean data;

    public AuthBean getData() {
        return data;
    }

    public void setData(AuthBean data) {
        this.data = data;
    }
}
