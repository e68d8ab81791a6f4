/*
 * Carries an InvitationBean for type DATING_EVENT_INVITATION (21). packData nests it under "data"
 * for the flat layout, and parseData rebuilds it with Gson. Parsing this type also makes the
 * parser post "refresh_message".
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.welvavio.social.home.model.InvitationBean;

/**
 * 邀请活动消息
 */
public class TeamJoinActAttachment extends CustomMsgAttachment {

    public InvitationBean mFateModel;
    public TeamJoinActAttachment() {
        super(CustomMsgType.DATING_EVENT_INVITATION);
    }

    public TeamJoinActAttachment(InvitationBean fateModel) {
        this();
        this.mFateModel = fateModel;
    }

    public String getContent(){
        // The summary text is the invitation title, so the bean must be set first.
        return mFateModel.getTitle();
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("data", mFateModel);

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        Gson mGson = new Gson();
        mFateModel = mGson.fromJson(data.toJSONString(),InvitationBean.class);
    }
}
