/*
 * Reply wrapper adding one DynamicShareBean to BaseResponse, null until set.
 */
package com.welvavio.social.square.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of dynamic/share.
 */
public class DynamicShareResult extends BaseResponse {

    public DynamicShareBean data;

    public DynamicShareBean getData() {
        return data;
    }
}
