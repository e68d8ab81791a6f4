package com.welvavio.social.home.model;

/**
 * A dating event on the map (datingEvent/datingEventIndex): where it is, its cover and whether it
 * is still open.
 */
public class MilkDateBean {

    public String actCode;
    public double latitude;
    public double longitude;
    public int status;
    public String coverImg;

    public String getActCode() {
        return actCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public String getCoverImg() {
        return coverImg;
    }
}
