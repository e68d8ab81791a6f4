/*
 * Serializable holder of one encounter-recommendation message: a nickname, a text, two gift image
 * URLs and a played flag, each read through a plain getter.
 */
package com.netease.nim.uikit.api.model.gift;

import java.io.Serializable;

/**
 * 相遇推荐消息
 */
public class FateModel implements Serializable {
    public String nickName;
    public String text;
    public String giftBannerUrl;
    public String giftPicUrl;
    //礼物动画是否已播放
    public boolean isPlay;

    public String getNickName() {
        return nickName;
    }

    public String getText() {
        return text;
    }

    public String getGiftBannerUrl() {
        return giftBannerUrl;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    /**
     * The flag defaults to false and is changed only by direct assignment, because no setter
     * exists.
     */
    public boolean isPlay() {
        return isPlay;
    }
}
