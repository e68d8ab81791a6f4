/*
 * Serializable pair of an album type number and an album URL, read and written through getters and
 * setters; the type is 0 until it is set.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class TeamActPicModel implements Serializable {
    public int albumType;
    public String albumUrl;

    public int getAlbumType() {
        return albumType;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }
}
