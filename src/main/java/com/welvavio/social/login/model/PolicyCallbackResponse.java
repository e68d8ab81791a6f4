/*
 * BaseResponse subclass whose data payload is a PolicyCallbackModel, exposed as a public field and
 * through accessors.
 */
package com.welvavio.social.login.model;

import com.welvavio.social.model.BaseResponse;

public class PolicyCallbackResponse extends BaseResponse {
    public PolicyCallbackModel data;

    public PolicyCallbackModel getData() {
        return data;
    }

    public void setData(PolicyCallbackModel data) {
        this.data = data;
    }


}
