/*
 * Returns one page of DynamicResourceVO entries in rows on top of BaseListResponse; rows is null
 * until assigned and is not copied.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * QueryUserDetailDynamicListResponse
 *
 */
public class QueryUserDetailDynamicListResponse extends BaseListResponse {
    public List<DynamicResourceVO> rows;

    public List<DynamicResourceVO> getRows() {
        return rows;
    }

    public void setRows(List<DynamicResourceVO> rows) {
        this.rows = rows;
    }
}
