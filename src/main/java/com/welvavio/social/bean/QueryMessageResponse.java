/*
 * Returns one page of StationLetter entries in rows, building on BaseListResponse; rows stays null
 * until assigned and is handed out without copying.
 */
package com.welvavio.social.bean;

import com.welvavio.social.message.model.StationLetter;
import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * QueryMessageResponse
 *
 */
public class QueryMessageResponse extends BaseListResponse {

    public List<StationLetter> rows;

    public List<StationLetter> getRows() {
        return rows;
    }

    public void setRows(List<StationLetter> rows) {
        this.rows = rows;
    }
}
