/*
 * Returns one page of DynamicVO entries in rows on top of BaseListResponse; the list is returned
 * by reference, not copied.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * QueryCircleDynamicListResponse
 *
 */
public class QueryCircleDynamicListResponse extends BaseListResponse {

    public List<DynamicVO> rows;

    public List<DynamicVO> getRows() {
        return rows;
    }

    public void setRows(List<DynamicVO> rows) {
        this.rows = rows;
    }
}
