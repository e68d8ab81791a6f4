package com.welvavio.social.bean;

import java.util.List;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of common/queryCityList: the cities of one province.
 */
public class QueryCityResponse extends BaseResponse {

    public List<CityVO> data;

    public List<CityVO> getData() {
        return data;
    }
}
