/*
 * Wraps an AccountBalanceModel in the data field beside the inherited BaseResponse fields; data is
 * null until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryAccountBalanceResponse
 *
 */
public class QueryAccountBalanceResponse extends BaseResponse {

    public AccountBalanceModel data;

    public AccountBalanceModel getData() {
        return data;
    }

    public void setData(AccountBalanceModel data) {
        this.data = data;
    }
}
