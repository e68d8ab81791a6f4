package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass carrying one RegisterStep as its data payload, null until set.
 */
public class GetRegisterStepResponse extends BaseResponse {

    public RegisterStep data;

    public RegisterStep getData() {
        return data;
    }

    public void setData(RegisterStep data) {
        this.data = data;
    }
}
