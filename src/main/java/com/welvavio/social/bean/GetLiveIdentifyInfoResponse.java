package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass whose data field holds one LiveIdentifyInfoModel, or null when no
 * payload was set.
 */
public class GetLiveIdentifyInfoResponse extends BaseResponse {

    public LiveIdentifyInfoModel data;

    public LiveIdentifyInfoModel getData() {
        return data;
    }

    public void setData(LiveIdentifyInfoModel data) {
        this.data = data;
    }
}
