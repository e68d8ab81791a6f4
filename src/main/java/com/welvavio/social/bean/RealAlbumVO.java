/*
 * Pairs an album code with an album URL, both plain strings with getters and setters that start
 * null; unlike many beans here, it is not Serializable.
 */
package com.welvavio.social.bean;

/**
 * RealAlbumVO
 *
 */

public class RealAlbumVO {

    public String albumCode;

    public String albumUrl;


    public String getAlbumCode() {
        return albumCode;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }
}
