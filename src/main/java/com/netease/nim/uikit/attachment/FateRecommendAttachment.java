/*
 * Carries a FateModel for type MSG_FATE (8). packData nests it under "data" for the parser's flat
 * layout, and parseData rebuilds it with Gson from the extracted "data" object.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.FateModel;

/**
 * 相遇推荐消息
 */
public class FateRecommendAttachment extends CustomMsgAttachment {

    public FateModel mFateModel;
    public FateRecommendAttachment() {
        super(CustomMsgType.MSG_FATE);
    }

    public FateRecommendAttachment(FateModel fateModel) {
        this();
        this.mFateModel = fateModel;
    }

    /**
     * Uses the nickname as the summary text, so a model must already be set by the constructor or
     * by parseData.
     */
    public String getContent(){
        return  mFateModel.getNickName();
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
        mFateModel = mGson.fromJson(data.toJSONString(),FateModel.class);
    }
}
