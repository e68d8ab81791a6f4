/*
 * Carries a TeamLookPicBean under "data" and rebuilds it with Gson. The parser uses this class for
 * both reminder codes, 22 and 23.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.welvavio.social.home.model.TeamLookPicBean;

/**
 * 邀请、看图提醒消息
 */
public class TeamLookPicAttachment extends CustomMsgAttachment {

    public TeamLookPicBean mFateModel;
    public TeamLookPicAttachment() {
        // Fixed to 23 even for messages parsed from code 22, so packing one of them writes type 23
        // in the flat layout.
        super(CustomMsgType.DATING_EVENT_REMIND_VIEW_PICTURE);
    }

    public TeamLookPicAttachment(TeamLookPicBean fateModel) {
        this();
        this.mFateModel = fateModel;
    }

    public String getContent(){
        // The summary text comes from the bean's content, so the bean must be set first.
        return mFateModel.getContent();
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
        mFateModel = mGson.fromJson(data.toJSONString(),TeamLookPicBean.class);
    }
}
