/*
 * A BaseListResponse subclass whose data field carries a list of ActivityTypeModel entries. The
 * list stays null when it was never set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseListResponse;
import com.welvavio.social.square.model.ActivityTypeModel;

import java.util.List;

public class ActivityTypeResponse extends BaseListResponse {

    public List<ActivityTypeModel> data;

    public List<ActivityTypeModel> getData() {
        return data;
    }

    public void setData(List<ActivityTypeModel> data) {
        this.data = data;
    }
}
