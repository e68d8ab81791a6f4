package com.welvavio.social.bean;


import com.welvavio.social.model.BaseResponse;

/**
 * The reply of register/registerThird: data is the new, signed-in user.
 */
public class ThirdUserInfo extends BaseResponse {

    public UserModel data;

    public UserModel getData() {
        return data;
    }
}
