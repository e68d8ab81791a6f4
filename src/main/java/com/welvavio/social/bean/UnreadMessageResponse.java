/*
 * Extends BaseListResponse and carries a single MessageNumModel in data, which is null until set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;

public class UnreadMessageResponse extends BaseListResponse {
    public MessageNumModel data;

    public MessageNumModel getData() {
        return data;
    }

    public void setData(MessageNumModel data) {
        this.data = data;
    }
}
