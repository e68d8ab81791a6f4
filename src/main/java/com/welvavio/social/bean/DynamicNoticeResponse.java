/*
 * A BaseResponse subclass carrying one DynamicNoticeModel in its data field. The field stays null
 * when no payload was set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.square.model.DynamicNoticeModel;

public class DynamicNoticeResponse extends BaseResponse {

    public DynamicNoticeModel data;

    public DynamicNoticeModel getData() {
        return data;
    }

    public void setData(DynamicNoticeModel data) {
        this.data = data;
    }
}
