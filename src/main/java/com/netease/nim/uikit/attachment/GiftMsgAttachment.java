/*
 * Carries GiftSendData for type MSG_GIFT (3). It is serialized as {"data":{...},"type":3} once the
 * parser adds the type, and rebuilt with Gson from the "data" object when received.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.GiftSendData;

/**
 * 礼物消息
 */
public class GiftMsgAttachment extends CustomMsgAttachment {

    public GiftSendData sendGiftData;

    public GiftMsgAttachment() {
        super(CustomMsgType.MSG_GIFT);
    }

    public GiftMsgAttachment(GiftSendData order) {
        this();
        this.sendGiftData = order;
    }

    /**
     * The summary text is the gift name, so the model must be set first.
     */
    public String getContent(){
        return sendGiftData.giftName;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("data", sendGiftData);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // 送礼
        Gson gson = new Gson();
        sendGiftData = gson.fromJson(data.toJSONString(),GiftSendData.class);
    }
}
