/*
 * Base class for the app's custom message attachments. Each subclass fixes its type code in its
 * constructor and supplies packData and parseData, while toJson and fromJson route these through
 * CustomMsgAttachmentParser.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * 自定义消息附件基类
 */
public abstract class CustomMsgAttachment implements MsgAttachment, Serializable {

    public int type;

    public CustomMsgAttachment(int type) {
        this.type = type;
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();

    public int getType() {
        return type;
    }

    /**
     * Null data skips parsing and leaves the subclass model unset.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same text is produced whether the message is being sent
        // or not.
        return CustomMsgAttachmentParser.packData(type, packData());
    }

}
