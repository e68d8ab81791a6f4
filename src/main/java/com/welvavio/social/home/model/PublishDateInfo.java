/*
 * Wraps one PublishMilkInfo as the data payload of a BaseResponse, exposed through a getter and
 * setter.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class PublishDateInfo extends BaseResponse {
    public PublishMilkInfo data;

    public PublishMilkInfo getData() {
        return data;
    }

    public void setData(PublishMilkInfo data) {
        this.data = data;
    }
}
