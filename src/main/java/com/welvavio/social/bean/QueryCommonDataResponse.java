/*
 * Wraps a CommonDataModel list in data; getter and setter share one list reference, so edits
 * through either show in both.
 */
package com.welvavio.social.bean;

import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryCommonDataResponse
 *
 */
public class QueryCommonDataResponse extends BaseResponse {

    public List<CommonDataModel> data;

    public List<CommonDataModel> getData() {
        return data;
    }

    public void setData(List<CommonDataModel> data) {
        this.data = data;
    }
}
