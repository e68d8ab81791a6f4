/*
 * Wraps an IndexDataDto, itself a BaseResponse, under data beside this class's own inherited
 * BaseResponse fields.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * IndexDataV2Response
 *
 */
public class IndexDataV2Response extends BaseResponse {

    public IndexDataDto data;

    public IndexDataDto getData() {
        return data;
    }

    public void setData(IndexDataDto data) {
        this.data = data;
    }
}
