/*
 * Holds a jump URL string and a message string as a Serializable pair; each field has a plain
 * getter and setter and starts null.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 *
 * MarketResp
 */

public class MarketResp implements Serializable {

    public String jumpUrl;

    public String marketMsg;


    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMarketMsg() {
        return marketMsg;
    }

    public void setMarketMsg(String marketMsg) {
        this.marketMsg = marketMsg;
    }
}
