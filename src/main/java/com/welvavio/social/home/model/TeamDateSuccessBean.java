/*
 * Serializable record holding two avatar strings, an address with latitude and longitude, and an
 * end time string. Every field is public, with getters for all six fields and setters for five.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class TeamDateSuccessBean implements Serializable {
    public String launchNikeHead;//发起人头像
    public String partakeNikeHead;//参与人头像
    public String address;//约会地点
    /**
     * The coordinates are plain doubles with no range check, so an unset pair reads as 0.0, 0.0
     * rather than as absent.
     */
    public double latitude;//纬度
    public double longitude;//经度
    /**
     * The end time is kept as unparsed text. It has no setter, so it is assigned through the
     * public field.
     */
    public String endTime;//约会结束时间

    public String getAddress() {
        return address;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLaunchNikeHead() {
        return launchNikeHead;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPartakeNikeHead() {
        return partakeNikeHead;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLaunchNikeHead(String launchNikeHead) {
        this.launchNikeHead = launchNikeHead;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPartakeNikeHead(String partakeNikeHead) {
        this.partakeNikeHead = partakeNikeHead;
    }
}
