/*
 * Wraps one PublishCondition as the data payload of a BaseResponse; data stays null until it is
 * set.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class PublishConditionResult extends BaseResponse {
    public PublishCondition data;

    public PublishCondition getData() {
        return data;
    }

    public void setData(PublishCondition data) {
        this.data = data;
    }
}
