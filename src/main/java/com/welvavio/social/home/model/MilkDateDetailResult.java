/*
 * Response wrapper that adds a list of MilkDateListBean as data on top of BaseResponse; the list
 * is null until set.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class MilkDateDetailResult extends BaseResponse {


    public List<MilkDateListBean> data;

    public List<MilkDateListBean> getData() {
        return data;
    }

    public void setData(List<MilkDateListBean> data) {
        this.data = data;
    }
}
