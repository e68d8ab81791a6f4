/*
 * Reply wrapper adding one DynamicHeadBean as data to BaseResponse; data is null until set.
 */
package com.welvavio.social.square.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of dynamic/queryMyDynamicStatistic.
 */
public class DynamicHeadResult extends BaseResponse {

    public DynamicHeadBean data;

    public DynamicHeadBean getData() {
        return data;
    }
}
