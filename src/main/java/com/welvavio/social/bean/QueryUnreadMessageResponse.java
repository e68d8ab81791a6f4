/*
 * Wraps an UnreadMessageModel in data, the same type IndexDataDto holds in totalUnreadMsgCount,
 * beside the inherited BaseResponse fields.
 */
package com.welvavio.social.bean;

import com.welvavio.social.message.model.UnreadMessageModel;
import com.welvavio.social.model.BaseResponse;

/**
 * QueryUnreadMessageResponse
 *
 */
public class QueryUnreadMessageResponse extends BaseResponse {

    public UnreadMessageModel data;

    public UnreadMessageModel getData() {
        return data;
    }

    public void setData(UnreadMessageModel data) {
        this.data = data;
    }
}
