/*
 * Holds one page of visitor rows, adding the row list to the paging fields inherited from
 * BaseListResponse.
 */
package com.welvavio.social.personal.model;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

public class VisitorListResponse extends BaseListResponse {
    public List<VisitorModel> rows;

    public List<VisitorModel> getRows() {
        return rows;
    }

    public void setRows(List<VisitorModel> rows) {
        this.rows = rows;
    }
}
