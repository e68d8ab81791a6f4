/*
 * Wrapper of a greeting attachment: a type number beside the ZhaoSendData it carries.
 */
package com.netease.nim.uikit.api.model.gift;

/**
 * 招呼消息附件 {"type":4,"data":{...}}
 */
public class ZhaoSendDataModel {
    public int type;
    public ZhaoSendData data;

    public ZhaoSendData getData() {
        return data;
    }
}
