/*
 * Wraps one UserBenefitVO in data beside the inherited BaseResponse fields; data is null until
 * set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryUserBenefitResponse
 *
 */
public class QueryUserBenefitResponse extends BaseResponse {
    public UserBenefitVO data;

    public UserBenefitVO getData() {
        return data;
    }

    public void setData(UserBenefitVO data) {
        this.data = data;
    }
}
