package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass whose data field holds one UserVerifyAuditInfoRespDto, or null when no
 * payload was set.
 */
public class GetUserVerifyAuditInfoResponse extends BaseResponse {

    public UserVerifyAuditInfoRespDto data;

    public UserVerifyAuditInfoRespDto getData() {
        return data;
    }

    public void setData(UserVerifyAuditInfoRespDto data) {
        this.data = data;
    }
}
