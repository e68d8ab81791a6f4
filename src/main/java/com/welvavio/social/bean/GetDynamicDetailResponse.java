package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass carrying one DynamicVO as its data payload, null until set.
 */
public class GetDynamicDetailResponse extends BaseResponse {

    public DynamicVO data;

    public DynamicVO getData() {
        return data;
    }

    public void setData(DynamicVO data) {
        this.data = data;
    }
}
