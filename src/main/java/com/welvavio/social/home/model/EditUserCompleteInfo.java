/*
 * Response that carries one CompleteInfo in data, on top of BaseResponse.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class EditUserCompleteInfo extends BaseResponse {
    public CompleteInfo data;

    public CompleteInfo getData() {
        return data;
    }

    public void setData(CompleteInfo data) {
        this.data = data;
    }
}
