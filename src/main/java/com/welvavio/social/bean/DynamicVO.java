/*
 * Serializable record for one post and its author: author identity and badges, publish place and
 * coordinates, text, media resources, counters, like and play state, check values, a share link
 * and an error message. Fields are public and most have plain getters and setters, so callers may
 * use either. auditStatus has no accessor and is reached only through the field. Boxed Integer
 * fields stay null until set, while primitive fields default to 0 or false.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicVO implements Serializable {

    public String userId;
    public String icon;
    public String headUrl;
    /**
     * age and sex are Integer, so a missing value is null rather than 0, and unboxing a null one
     * throws NullPointerException.
     */
    public Integer age;
    public String nickName;
    public Integer sex;
    /**
     * publishLocation is kept separately from province, city and address. No setter here derives
     * one from the others, so each must be filled on its own.
     */
    public String publishLocation;
    public String publishProvince;
    public String publishCity;
    public String publishAddress;
    public String text;
    public String dynamicCode;
    public String publishTime;
    /**
     * distance is a String, so it keeps whatever formatting it was given. This class does not
     * compute it from latitude and longitude.
     */
    public String distance;

    /**
     * Coordinates are strings that callers must parse. For example, Double.parseDouble on "31.2"
     * gives 31.2, while a null or non-numeric value makes that call throw.
     */
    public String latitude;
    public String longitude;

    public Integer dynamicType;

    /**
     * The list is stored by reference and may be null. Each DynamicResourceVO is Serializable, so
     * serializing a DynamicVO also writes its resources, provided the list implementation is
     * serializable.
     */
    public List<DynamicResourceVO> resources;

    /**
     * The counters are boxed, so for a post whose counts were never set, getViewCount,
     * getLikeCount and getCommentCount return null, not 0.
     */
    public Integer viewCount;
    public Integer likeCount;
    public Integer commentCount;
    public boolean likeFlag;

    /**
     * heartType is a plain int with no range check, so any value can be stored.
     */
    public int heartType;
    /**
     * isPlay is read through isPlay() and written through setPlay(). It is a field like the rest,
     * so it is serialized along with the other data.
     */
    public boolean isPlay;

    public boolean vip;

    public boolean goddess;

    /**
     * lastCheck and currentCheck are independent boxed values; nothing here compares them or
     * copies one into the other.
     */
    public Integer lastCheck;
    public Integer currentCheck;

    public String shareJumpUrl;

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Integer getAge() {
        return age;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getPublishLocation() {
        return publishLocation;
    }

    public String getText() {
        return text;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getDistance() {
        return distance;
    }

    public List<DynamicResourceVO> getResources() {
        return resources;
    }

    public Integer getDynamicType() {
        return dynamicType;
    }

    public String getPublishProvince() {
        return publishProvince;
    }

    public String getPublishCity() {
        return publishCity;
    }

    public String getPublishAddress() {
        return publishAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setPublishLocation(String publishLocation) {
        this.publishLocation = publishLocation;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setResources(List<DynamicResourceVO> resources) {
        this.resources = resources;
    }

    public void setDynamicType(Integer dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setPublishProvince(String publishProvince) {
        this.publishProvince = publishProvince;
    }

    public void setPublishCity(String publishCity) {
        this.publishCity = publishCity;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public int getHeartType() {
        return heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isGoddess() {
        return goddess;
    }

    public boolean isVip() {
        return vip;
    }

    public void setGoddess(boolean goddess) {
        this.goddess = goddess;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String imId;
    public String showTimeDesc;

    public String getImId() {
        return imId;
    }

    public String getShowTimeDesc() {
        return showTimeDesc;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setShowTimeDesc(String showTimeDesc) {
        this.showTimeDesc = showTimeDesc;
    }

    public Integer getCurrentCheck() {
        return currentCheck;
    }

    public Integer getLastCheck() {
        return lastCheck;
    }

    public void setCurrentCheck(Integer currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setLastCheck(Integer lastCheck) {
        this.lastCheck = lastCheck;
    }

    /**
     * shareCount works like the other counters: it is boxed and null until set.
     */
    public Integer shareCount;

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public String errorMsg;
    public int auditStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getShareJumpUrl() {
        return shareJumpUrl;
    }

    public void setShareJumpUrl(String shareJumpUrl) {
        this.shareJumpUrl = shareJumpUrl;
    }
}
