/*
 * Serializable data holder for one activity entry, so an instance can travel whole where Java
 * serialization is used, such as Intent extras. Fields are public with getters. Setters exist for
 * the activity's description and its sign-up and like state, so these can change on an existing
 * object. The rest, such as actId, distance, pay, reward and the author fields, have getters only.
 */
package com.welvavio.social.square.model;

import java.io.Serializable;

/**
 * An activity of the square list (its place, date, sign-up state, likes and rewards), also shared
 * from the web pages.
 */
public class SquareModel implements Serializable {

    public String actId;
    /**
     * actSex and sex are separate String fields; only actSex has a setter.
     */
    public String actSex;
    public String activityType;
    /**
     * activityDateStr and signEndDateStr stay strings; nothing here parses them as dates.
     */
    public String activityDateStr;
    public String activityCoverUrl;
    public String address;
    /**
     * distance is a String, so any unit or formatting comes with the value.
     */
    public String distance;
    public int enrolment;
    public String headPicUrl;
    /**
     * labels and labelIds are each a single string; nothing here splits them into parts.
     */
    public String labels;
    public String labelIds;
    /**
     * like is a boxed Integer and may be null, while likeStatus is a primitive that defaults to 0.
     * Unboxing a null getLike() into an int throws a NullPointerException.
     */
    public Integer like;
    public int likeStatus;
    public String nickName;
    /**
     * online, pay, reward, enrolment, signStatus and signUp are plain ints that are 0 when not
     * set.
     */
    public int online;
    public int participantNum;
    public int pay;
    public String publishTime;
    public int reward;
    public String sex;
    public String signEndDateStr;
    public int signStatus;
    public int signUp;
    public String signUrl;
    public String userId;
    public String vipIcon;

    public String getActId() {
        return actId;
    }

    public String getActSex() {
        return actSex;
    }

    public void setActSex(String actSex) {
        this.actSex = actSex;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityDateStr() {
        return activityDateStr;
    }

    public void setActivityDateStr(String activityDateStr) {
        this.activityDateStr = activityDateStr;
    }

    public String getActivityCoverUrl() {
        return activityCoverUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public int getEnrolment() {
        return enrolment;
    }

    public void setEnrolment(int enrolment) {
        this.enrolment = enrolment;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public Integer getLike() {
        return like;
    }

    /**
     * Accepts null because the field is boxed.
     */
    public void setLike(Integer like) {
        this.like = like;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnline() {
        return online;
    }

    public int getParticipantNum() {
        return participantNum;
    }

    public void setParticipantNum(int participantNum) {
        this.participantNum = participantNum;
    }

    public int getPay() {
        return pay;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getReward() {
        return reward;
    }

    public String getSex() {
        return sex;
    }

    public String getSignEndDateStr() {
        return signEndDateStr;
    }

    public void setSignEndDateStr(String signEndDateStr) {
        this.signEndDateStr = signEndDateStr;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getUserId() {
        return userId;
    }
}
