/*
 * Response wrapper whose data holds one MilkDateListBean, where MilkDateDetailResult holds a list
 * of them.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class MilkDetailResult extends BaseResponse {

    public MilkDateListBean data;

    public MilkDateListBean getData() {
        return data;
    }

    public void setData(MilkDateListBean data) {
        this.data = data;
    }

}
