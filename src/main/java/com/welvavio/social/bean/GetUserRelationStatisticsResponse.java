package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass whose data field holds one UserRelationStatisticsVO, or null when no
 * payload was set.
 */
public class GetUserRelationStatisticsResponse extends BaseResponse {

    public UserRelationStatisticsVO data;

    public UserRelationStatisticsVO getData() {
        return data;
    }

    public void setData(UserRelationStatisticsVO data) {
        this.data = data;
    }
}
