/*
 * Response wrapper that adds a list of UserEditModel entries to the fields of BaseResponse.
 */
package com.welvavio.social.personal.model;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class UserEditStatusResult extends BaseResponse {
    public List<UserEditModel> data;

    public List<UserEditModel> getData() {
        return data;
    }

    public void setData(List<UserEditModel> data) {
        this.data = data;
    }

}
