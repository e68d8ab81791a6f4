/*
 * Response that carries one EditBaseInfo in data, on top of BaseResponse.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class EditUserInfo extends BaseResponse {
    public EditBaseInfo data;

    public EditBaseInfo getData() {
        return data;
    }

    public void setData(EditBaseInfo data) {
        this.data = data;
    }
}
