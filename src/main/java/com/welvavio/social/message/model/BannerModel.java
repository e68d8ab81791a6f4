/*
 * Serializable holder for a banner's image, type and target URI, kept as plain strings with
 * getters and setters.
 */
package com.welvavio.social.message.model;

import java.io.Serializable;

public class BannerModel implements Serializable {

    public String bannerImg;
    public String bannerType;
    public String bannerUri;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getBannerUri() {
        return bannerUri;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setBannerUri(String bannerUri) {
        this.bannerUri = bannerUri;
    }
}
