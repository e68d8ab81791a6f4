/*
 * Extends BaseResponse with a data field holding the list of GetVipConfigModel offers, plus a
 * plain getter and setter.
 */
package com.welvavio.social.im.gift.model;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class GetVipConfigRespDto extends BaseResponse {
    public List<GetVipConfigModel> data;

    public List<GetVipConfigModel> getData() {
        return this.data;
    }

    public void setData(List<GetVipConfigModel> data) {
        this.data = data;
    }
}
