package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of user/getUserInfo and of the third-party login: data is the signed-in user.
 */
public class GetUserInfoResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends UserModel {
    }
}
