/*
 * Holds a PointToJsonData for a custom IM message. parseData turns the incoming fastjson object
 * into a string and lets Gson rebuild the bean from it. toJson writes that same field back with
 * Gson, whatever the send flag is.
 */
package com.welvavio.social.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.CustomMsgAttachment;
import com.welvavio.social.im.commom.bean.PointToJsonData;

import app.login.util.LogHelper;

public class PointToCustomAttachment extends CustomMsgAttachment {

    public PointToJsonData pointToSomeoneData;

    public PointToCustomAttachment(int type) {
        super(type);
    }

    public PointToJsonData getPointToSomeoneData() {
        return pointToSomeoneData;
    }

    @Override
    public void parseData(JSONObject data) {
        LogHelper.log("------->parseData");
        // The data goes through a JSON string because the input is a fastjson object but the bean
        // is filled by Gson. Unknown keys are ignored and missing keys leave their fields null.
        pointToSomeoneData = new Gson().fromJson(data.toJSONString(), PointToJsonData.class);
    }

    @Override
    public JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        // If parseData has not run, the field is null and Gson returns the text null.
        return new Gson().toJson(this.pointToSomeoneData);
    }
}
