/*
 * Response wrapper that adds a list of TeamActPicModel as data on top of BaseResponse; the list is
 * null until set.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class LookPicResult extends BaseResponse {

    public List<TeamActPicModel> data;

    public List<TeamActPicModel> getData() {
        return data;
    }

    public void setData(List<TeamActPicModel> data) {
        this.data = data;
    }

}
