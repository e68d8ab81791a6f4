/*
 * Carries GiftSendData for type MSG_PRIVATE_GIFT (7), the same model that GiftMsgAttachment uses
 * under a different type code. Packing and parsing follow the shared "data" layout through the
 * parser.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.GiftSendData;

/**
 * 私信礼物
 */
public class PrivateGiftAttachment extends CustomMsgAttachment {

    public GiftSendData mGiftSendData;
    public PrivateGiftAttachment() {
        super(CustomMsgType.MSG_PRIVATE_GIFT);
    }

    public PrivateGiftAttachment(GiftSendData giftSendData) {
        this();
        this.mGiftSendData = giftSendData;
    }

    public String getContent(){
        // The summary text is the gift code rather than the name, so the model must be set first.
        return  mGiftSendData.giftCode;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("data", mGiftSendData);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        Gson mGson = new Gson();
        mGiftSendData = mGson.fromJson(data.toJSONString(),GiftSendData.class);
    }
}
