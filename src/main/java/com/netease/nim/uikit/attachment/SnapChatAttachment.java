/*
 * Snap message attachment built on the NIM FileAttachment, so it keeps path, md5, url and size
 * instead of a model. toJson writes those fields and the parser wraps them as
 * {"type":2,"data":{...}}. load reads that "data" object back.
 */
package com.netease.nim.uikit.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    public static final String KEY_SIZE = "size";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_PATH = "path";
    public static final String KEY_URL = "url";

    public SnapChatAttachment() {}

    public SnapChatAttachment(JSONObject data) {
        this.load(data);
    }

    private void load(JSONObject json) {
        this.path = json.getString(KEY_PATH);
        this.md5 = json.getString(KEY_MD5);
        this.url = json.getString(KEY_URL);
        // size is optional in incoming JSON and defaults to 0.
        this.size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject jsonObj = new JSONObject();
        try {
            // The local path is written only when send is false, so the outgoing JSON never
            // carries it.
            if (!send && !TextUtils.isEmpty(path)) {
                jsonObj.put(KEY_PATH, path);
            }

            // md5 is omitted when it is empty, whereas url and size are always written.
            if (!TextUtils.isEmpty(md5)) {
                jsonObj.put(KEY_MD5, md5);
            }

            jsonObj.put(KEY_URL, url);
            jsonObj.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomMsgAttachmentParser.packData(CustomMsgType.SNAP_MSG, jsonObj);
    }
}
