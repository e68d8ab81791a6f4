/*
 * Collects paging and filter values for an activity query: city, display type, sex, type id, and a
 * page number with a row count.
 */
package com.welvavio.social.bean;

/**
 * QueryActivityByPageRequest
 *
 */
public class QueryActivityByPageRequest {

    public String cityName;

    public String displayType; // 展示类型

    /**
     * page and rows default to 0 and are stored as given; no range check rejects negative or zero
     * values.
     */
    public int page;

    public int rows;

    /**
     * sex and typeId are strings here, while QueryUserInfoByPageRequest uses an int for sex.
     */
    public String sex;

    public String typeId;


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
