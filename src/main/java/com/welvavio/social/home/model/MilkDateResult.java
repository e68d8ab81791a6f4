/*
 * Response wrapper that adds a list of MilkDateBean as data on top of BaseResponse; getData reads
 * it and setRows assigns it, so the list is null until setRows runs or the field is set directly.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class MilkDateResult extends BaseResponse{


    public List<MilkDateBean> data;

    public List<MilkDateBean> getData() {
        return data;
    }

    public void setRows(List<MilkDateBean> data) {
        this.data = data;
    }
}
