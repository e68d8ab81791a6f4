/*
 * Returns one page of UserInfoModel entries in rows on top of BaseListResponse; rows is null until
 * assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * QueryUserInfoByPageResponse
 *
 */
public class QueryUserInfoByPageResponse extends BaseListResponse {

    public List<UserInfoModel> rows;

    public List<UserInfoModel> getRows() {
        return rows;
    }

    public void setRows(List<UserInfoModel> rows) {
        this.rows = rows;
    }
}
