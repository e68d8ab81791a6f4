package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass whose data field holds one ActivitySquareRespDto, or null when no
 * payload was set.
 */
public class GetActivitySquareInfoResponse extends BaseResponse {

    public ActivitySquareRespDto data;

    public ActivitySquareRespDto getData() {
        return data;
    }

    public void setData(ActivitySquareRespDto data) {
        this.data = data;
    }
}
