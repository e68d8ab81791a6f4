/*
 * Serializable pair of head-picture URLs, one for each side of a match message.
 */
package com.netease.nim.uikit.api.model.gift;

import java.io.Serializable;

/**
 * 匹配度消息：双方头像
 */
public class MatchModel implements Serializable {
    public String myHeadPic;
    public String theyHeadPic;
}
