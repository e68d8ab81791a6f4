/*
 * Serializable body of a greeting message: its text, send time, picture URL and dynamic code.
 */
package com.netease.nim.uikit.api.model.gift;

import java.io.Serializable;

/**
 * 招呼消息
 */
public class ZhaoSendData implements Serializable {
    public String content;
    public String sendTime;
    public String picUrl;
    public String dynamicCode;
}
