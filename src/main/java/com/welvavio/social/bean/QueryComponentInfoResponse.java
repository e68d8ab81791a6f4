/*
 * Wraps a QueryComponentInfoVO in data, so component details sit beneath this response's own
 * inherited BaseResponse fields.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryComponentInfoResponse
 *
 */
public class QueryComponentInfoResponse extends BaseResponse {
    public QueryComponentInfoVO data;

    public QueryComponentInfoVO getData() {
        return data;
    }

    public void setData(QueryComponentInfoVO data) {
        this.data = data;
    }
}
