/*
 * Wraps a LikeModel in the data field on top of the inherited BaseResponse fields; data stays null
 * until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.square.model.LikeModel;

/**
 * LikeActivityResponse
 *
 */
public class LikeActivityResponse extends BaseResponse {

    public LikeModel data;

    public LikeModel getData() {
        return data;
    }

    public void setData(LikeModel data) {
        this.data = data;
    }
}
