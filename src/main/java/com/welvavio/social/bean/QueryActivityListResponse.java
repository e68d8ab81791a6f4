/*
 * Returns one page of SquareModel entries in rows, built on BaseListResponse rather than
 * BaseResponse; rows is null until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;
import com.welvavio.social.square.model.SquareModel;

import java.util.List;

/**
 * QueryActivityListResponse
 *
 */
public class QueryActivityListResponse extends BaseListResponse {
    public List<SquareModel> rows;

    public List<SquareModel> getRows() {
        return rows;
    }

    public void setRows(List<SquareModel> rows) {
        this.rows = rows;
    }
}
