/*
 * Holds one page of followed-user rows, adding the row list to the paging fields inherited from
 * BaseListResponse.
 */
package com.welvavio.social.personal.model;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

public class AttentionListResponse extends BaseListResponse {
    public List<AttentionModel> rows;

    public List<AttentionModel> getRows() {
        return rows;
    }

    public void setRows(List<AttentionModel> rows) {
        this.rows = rows;
    }
}
