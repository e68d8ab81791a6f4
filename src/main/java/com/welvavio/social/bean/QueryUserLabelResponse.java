/*
 * Wraps a LabelVO list in data; IndexDataDto carries the same element type in userLabelInfoList.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryUserLabelResponse
 *
 */
public class QueryUserLabelResponse extends BaseResponse {

    public List<LabelVO> data;

    public List<LabelVO> getData() {
        return data;
    }

    public void setData(List<LabelVO> data) {
        this.data = data;
    }
}
