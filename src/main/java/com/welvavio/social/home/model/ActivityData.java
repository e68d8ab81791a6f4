/*
 * Response holder that pairs a result-code string with a list of HomeModel entries; its accessors
 * do no checks.
 */
package com.welvavio.social.home.model;

import java.util.List;

public class ActivityData {
    public String resultCode;
    public List<HomeModel> data;

    public List<HomeModel> getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setData(List<HomeModel> data) {
        this.data = data;
    }
}
