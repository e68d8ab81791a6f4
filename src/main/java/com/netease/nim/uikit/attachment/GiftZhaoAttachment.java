/*
 * Carries ZhaoSendData for type ZHAO_HU_GIFT (4). packData nests it under "data", and parseData
 * rebuilds it with Gson from the "data" object the parser hands over.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.ZhaoSendData;

/**
 * 招呼消息
 */
public class GiftZhaoAttachment extends CustomMsgAttachment {

    public ZhaoSendData zhaoSendData;

    public GiftZhaoAttachment() {
        super(CustomMsgType.ZHAO_HU_GIFT);
    }

    public GiftZhaoAttachment(ZhaoSendData order) {
        this();
        this.zhaoSendData = order;
    }

    public String getContent(){
        // The summary text is the model's content field, so a model must already be set by the
        // constructor or by parseData.
        return zhaoSendData.content;
    }

    @Override
    public JSONObject packData() {
        // Ends up as {"data":{...},"type":4} once the parser adds the type.
        JSONObject data = new JSONObject();
        data.put("data", zhaoSendData);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // 招呼
        Gson gson = new Gson();
        zhaoSendData = gson.fromJson(data.toJSONString(),ZhaoSendData.class);
    }
}
