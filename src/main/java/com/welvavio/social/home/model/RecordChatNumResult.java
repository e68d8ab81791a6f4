package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of datingEvent/recordChatNumber: data is the number of chats started today.
 */
public class RecordChatNumResult extends BaseResponse {

    public Integer data;

    public Integer getData() {
        return data;
    }
}
