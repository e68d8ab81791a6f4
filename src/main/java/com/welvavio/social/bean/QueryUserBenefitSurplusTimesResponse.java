/*
 * Wraps a QueryUserBenefitSurplusTimes in data beside the inherited BaseResponse fields; both data
 * and its counts may be null.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryUserBenefitSurplusTimesResponse
 *
 */
public class QueryUserBenefitSurplusTimesResponse extends BaseResponse {

    public QueryUserBenefitSurplusTimes data;

    public QueryUserBenefitSurplusTimes getData() {
        return data;
    }

    public void setData(QueryUserBenefitSurplusTimes data) {
        this.data = data;
    }
}
