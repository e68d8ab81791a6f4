/*
 * Carries a TeamDateSuccessBean for type DATING_EVENT_SUCCESS (24). packData nests it under "data"
 * for the parser's flat layout, and parseData rebuilds it with Gson. The parser also posts a
 * "success_date" event when this type arrives.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.welvavio.social.home.model.TeamDateSuccessBean;

/**
 * 约会成功消息
 */
public class TeamDateSuccessAttachment extends CustomMsgAttachment {

    public TeamDateSuccessBean mFateModel;
    public TeamDateSuccessAttachment() {
        super(CustomMsgType.DATING_EVENT_SUCCESS);
    }

    public TeamDateSuccessAttachment(TeamDateSuccessBean fateModel) {
        this();
        this.mFateModel = fateModel;
    }

    public String getContent(){
        // The summary text is the bean's address, so the bean must be set first.
        return mFateModel.getAddress();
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
        mFateModel = mGson.fromJson(data.toJSONString(),TeamDateSuccessBean.class);
    }
}
