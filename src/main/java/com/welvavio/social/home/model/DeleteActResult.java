package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of datingEvent/deleteDatingEvent: data is the deleted event's actCode.
 */
public class DeleteActResult extends BaseResponse {

    public String data;

    public String getData() {
        return data;
    }
}
