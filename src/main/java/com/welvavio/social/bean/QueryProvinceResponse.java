/*
 * Wraps a ProvinceVO list in data; IndexDataDto carries the same element type in its provinceList
 * field.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryProvinceResponse
 *
 */
public class QueryProvinceResponse extends BaseResponse {

    public List<ProvinceVO> data;

    public List<ProvinceVO> getData() {
        return data;
    }

    public void setData(List<ProvinceVO> data) {
        this.data = data;
    }
}
