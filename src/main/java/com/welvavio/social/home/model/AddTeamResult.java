/*
 * Response that carries one LinkTeamModel in data, on top of BaseResponse.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class AddTeamResult extends BaseResponse {
    public LinkTeamModel data;

    public LinkTeamModel getData() {
        return data;
    }

    public void setData(LinkTeamModel data) {
        this.data = data;
    }
}
