/*
 * Holds a display type string, a dynamic code and paging values for a circle dynamic list query,
 * and is Serializable so it can be stored or passed whole.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * QueryCircleDynamicListRequest
 *
 */
public class QueryCircleDynamicListRequest implements Serializable {

    public String displayTypeEnum;

    public String dynamicCode;

    /**
     * page and rows start at 0 and are copied through without bounds checks.
     */
    public int page;

    public int rows;

    public String getDisplayTypeEnum() {
        return displayTypeEnum;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public void setDisplayTypeEnum(String displayTypeEnum) {
        this.displayTypeEnum = displayTypeEnum;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
