/*
 * BaseResponse subclass whose data payload is an UploadPicRespDto, exposed directly and through
 * accessors.
 */
package com.welvavio.social.login.model;

import com.welvavio.social.model.BaseResponse;

public class PolicyModel extends BaseResponse {
    public UploadPicRespDto data;

    public UploadPicRespDto getData() {
        return data;
    }

    public void setData(UploadPicRespDto data) {
        this.data = data;
    }
}
