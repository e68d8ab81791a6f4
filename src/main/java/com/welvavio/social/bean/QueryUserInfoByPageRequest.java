/*
 * Gathers filters and paging values for a paged user query: location by city name plus province
 * and city indexes, display type, distance, keyword, member and online status, sex, and a page
 * with a row count. Every field is public with a plain getter and setter and no validation.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * QueryUserInfoByPageRequest
 *
 */
public class QueryUserInfoByPageRequest implements Serializable {
    /**
     * cityIndex and provinceIndex are plain ints that default to 0, so an unset index cannot be
     * told apart from an explicit 0.
     */
    public int cityIndex;
    public String cityName;
    /**
     * Unlike QueryActivityByPageRequest, displayType and sex are ints here, so the two request
     * types cannot share these values without conversion.
     */
    public int displayType;
    public int distance;
    public String keyword;
    public int memberStatus;
    public int onlineStatus;
    /**
     * page and rows default to 0 and are stored as given with no range check.
     */
    public int page;
    public int provinceIndex;
    public int rows;
    public int sex;

    public int getCityIndex() {
        return cityIndex;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getDistance() {
        return distance;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getPage() {
        return page;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public int getRows() {
        return rows;
    }

    public int getSex() {
        return sex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
