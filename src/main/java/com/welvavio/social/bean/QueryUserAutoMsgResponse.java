/*
 * Wraps one UserAutoMsgVO in data beside the inherited BaseResponse fields; data is null until
 * set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryUserAutoMsgResponse
 *
 */
public class QueryUserAutoMsgResponse extends BaseResponse {

    public UserAutoMsgVO data;

    public UserAutoMsgVO getData() {
        return data;
    }

    public void setData(UserAutoMsgVO data) {
        this.data = data;
    }
}
