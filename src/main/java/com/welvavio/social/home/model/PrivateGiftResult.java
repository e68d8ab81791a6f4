/*
 * Wraps one PrivateGiftBean as the data payload of a BaseResponse; data stays null until it is
 * set.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class PrivateGiftResult extends BaseResponse {
    public PrivateGiftBean data;

    public PrivateGiftBean getData() {
        return data;
    }

    public void setData(PrivateGiftBean data) {
        this.data = data;
    }
}
