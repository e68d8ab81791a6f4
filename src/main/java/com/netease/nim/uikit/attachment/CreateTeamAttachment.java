/*
 * Carries a MilkDateListBean for type DATING_EVENT_PARTAKE_SUCCESS (20). packData nests the bean
 * under "data" and the parser adds "type". parseData rebuilds the bean with Gson from the "data"
 * object that the parser extracts.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.welvavio.social.home.model.MilkDateListBean;

/**
 * 参与活动成功消息
 */
public class CreateTeamAttachment extends CustomMsgAttachment {

    public MilkDateListBean mFateModel;
    public CreateTeamAttachment() {
        super(CustomMsgType.DATING_EVENT_PARTAKE_SUCCESS);
    }

    public CreateTeamAttachment(MilkDateListBean fateModel) {
        this();
        this.mFateModel = fateModel;
    }

    public String getContent(){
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
        // The fastjson payload is turned into text so that Gson can map it onto the bean.
        mFateModel = mGson.fromJson(data.toJSONString(),MilkDateListBean.class);
    }
}
