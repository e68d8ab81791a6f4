/*
 * Response type that extends BaseResponse with one ExistModel payload, reachable as a public field
 * or through its accessors.
 */
package com.welvavio.social.login.model;

import com.welvavio.social.model.BaseResponse;

public class ExistUserResponse extends BaseResponse {

    public ExistModel data;

    public ExistModel getData() {
        return data;
    }

    public void setData(ExistModel data) {
        this.data = data;
    }
}
