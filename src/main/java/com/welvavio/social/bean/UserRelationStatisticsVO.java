/*
 * Serializable holder of a user's relation counts (visitors, albums, activities, followers,
 * followings and dynamics), all plain int fields that read 0 until they are set.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class UserRelationStatisticsVO implements Serializable {

    //我的访客数
    public int visitorCount;
//    我的相册数
    public int albumCount;

//    我参与的活动数
    public int activityCount;

    //粉丝数
    public int followerNumber;
    //关注数
    public int followingNumber;
    //动态数
    public int dynamicCount;

    public int getActivityCount() {
        return activityCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getFollowerNumber() {
        return followerNumber;
    }

    public int getFollowingNumber() {
        return followingNumber;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    /**
     * Only activityCount, dynamicCount, followerNumber and followingNumber have setters;
     * visitorCount and albumCount are public fields, so they can still be assigned directly.
     */
    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setFollowerNumber(int followerNumber) {
        this.followerNumber = followerNumber;
    }

    public void setFollowingNumber(int followingNumber) {
        this.followingNumber = followingNumber;
    }
}
