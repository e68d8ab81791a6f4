/*
 * Response that wraps one ApproveRespDto in data, on top of BaseResponse.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class ApproveRespResult extends BaseResponse {
    public ApproveRespDto data;

    public ApproveRespDto getData() {
        return data;
    }

    public void setData(ApproveRespDto data) {
        this.data = data;
    }
}
