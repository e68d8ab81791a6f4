package com.welvavio.social.bean;

import com.welvavio.social.message.model.MessageModel;

import java.util.List;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of sms/querySystemMsgNoticeList: one entry per message type, with its unread count.
 */
public class QuerySystemMessageResponse extends BaseResponse {

    public List<MessageModel> data;

    public List<MessageModel> getData() {
        return data;
    }
}
