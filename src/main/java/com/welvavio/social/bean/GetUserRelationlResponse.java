package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

/**
 * A BaseResponse subclass carrying one RelationModel as its data payload, null until set.
 */
public class GetUserRelationlResponse extends BaseResponse {

    public RelationModel data;

    public RelationModel getData() {
        return data;
    }

    public void setData(RelationModel data) {
        this.data = data;
    }
}
