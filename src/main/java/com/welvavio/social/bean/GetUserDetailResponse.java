package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass carrying one UserDetailModel as its data payload, null until set.
 */
public class GetUserDetailResponse extends BaseResponse {

    public UserDetailModel data;

    public UserDetailModel getData() {
        return data;
    }

    public void setData(UserDetailModel data) {
        this.data = data;
    }
}
