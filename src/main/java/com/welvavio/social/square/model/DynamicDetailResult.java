/*
 * Reply wrapper that adds one DynamicDetailBean, null until set, to BaseResponse.
 */
package com.welvavio.social.square.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of dynamic/getDynamicDetail.
 */
public class DynamicDetailResult extends BaseResponse {

    public DynamicDetailBean data;

    public DynamicDetailBean getData() {
        return data;
    }
}
