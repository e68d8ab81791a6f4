/*
 * Extends BaseResponse and carries an UpgradeModel from the home model package in its data field.
 */
package com.welvavio.social.bean;

import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.model.BaseResponse;

public class UpdateInfoResponse extends BaseResponse {

    public UpgradeModel data;

    public UpgradeModel getData() {
        return data;
    }

    public void setData(UpgradeModel data) {
        this.data = data;
    }
}
