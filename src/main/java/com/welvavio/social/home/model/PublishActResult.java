package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of datingEvent/publishDatingEvent: data is the new event's actCode.
 */
public class PublishActResult extends BaseResponse {

    public String data;

    public String getData() {
        return data;
    }
}
