/*
 * Carries a MatchModel for type MSG_MATCH (5). packData nests it under "data" so that the parser
 * only adds "type", and parseData rebuilds it with Gson from that "data" object.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.MatchModel;

/**
 * 匹配度消息
 */
public class MatchMsgAttachment extends CustomMsgAttachment {

    public MatchModel matchModel;

    public MatchMsgAttachment() {
        super(CustomMsgType.MSG_MATCH);
    }

    public MatchMsgAttachment(MatchModel matchModel) {
        this();
        this.matchModel = matchModel;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("data", matchModel);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // 匹配度
        Gson gson = new Gson();
        // Gson maps fastjson's text form of the payload onto MatchModel.
        matchModel = gson.fromJson(data.toJSONString(),MatchModel.class);
    }
}
