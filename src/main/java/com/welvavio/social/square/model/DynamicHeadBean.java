/*
 * A user's identity strings plus two int counters, likeCount and dynamicCount, which are 0 when
 * not set. All fields are public and read through getters.
 */
package com.welvavio.social.square.model;

/**
 * My post statistics (dynamic/queryMyDynamicStatistic).
 */
public class DynamicHeadBean {

    public String userId;
    public String nickName;
    public String headUrl;
    public int likeCount;
    public int dynamicCount;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }
}
