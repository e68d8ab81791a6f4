/*
 * Wraps a QueryFemaleUserSayHelloBenefitRespDto in the data field beside the inherited
 * BaseResponse fields; it is null until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * QueryFemaleUserResponse
 *
 */
public class QueryFemaleUserResponse extends BaseResponse {

    public QueryFemaleUserSayHelloBenefitRespDto data;


    public QueryFemaleUserSayHelloBenefitRespDto getData() {
        return data;
    }

    public void setData(QueryFemaleUserSayHelloBenefitRespDto data) {
        this.data = data;
    }
}
