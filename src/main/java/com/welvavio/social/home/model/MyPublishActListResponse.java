/*
 * Adds a typed list of MilkDateListBean rows to whatever BaseListResponse already carries, read
 * and written through a getter and setter.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

public class MyPublishActListResponse extends BaseListResponse {
    public List<MilkDateListBean> rows;

    public List<MilkDateListBean> getRows() {
        return rows;
    }

    public void setRows(List<MilkDateListBean> rows) {
        this.rows = rows;
    }

}
