/*
 * Wraps a LoginRespDto, which holds a token and a RegisterStep, in the data field beside the
 * inherited BaseResponse fields.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * LoginBySmsV2Response
 *
 */
public class LoginBySmsV2Response extends BaseResponse {

    public LoginRespDto data;

    public LoginRespDto getData() {
        return data;
    }

    public void setData(LoginRespDto data) {
        this.data = data;
    }
}
