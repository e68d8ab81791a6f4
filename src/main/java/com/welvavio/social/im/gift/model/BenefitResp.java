/*
 * Holds one benefit entry of a VIP offer, as GetVipConfigModel lists them in benefitRespDtos: body
 * text, an icon value, a position number, a jump link and a title. Fields are public and also
 * exposed through plain getters and setters. It is Serializable so the list can travel with its
 * Serializable parent.
 */
package com.welvavio.social.im.gift.model;

import java.io.Serializable;

public class BenefitResp implements Serializable {
    public String content;
    public String icon;
    public Integer index;
    public String jumpUrl;
    public String title;

    public String getContent() {
        return this.content;
    }

    public String getIcon() {
        return this.icon;
    }

    public Integer getIndex() {
        return this.index;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
