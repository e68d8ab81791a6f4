/*
 * Plain data holder for one visitor record, with public fields mirrored by getters and setters.
 * VisitorAdapter reads the visit count, the last visit time and the nested user details from it to
 * build one list row.
 */
package com.welvavio.social.personal.model;

import com.welvavio.social.bean.UserDetailModel;

public class VisitorModel {
    public int id;
    public String visitorUserId;
    public String intervieweeUserId;
    /**
     * VisitorAdapter turns this into a decimal string and colors it by searching for it in the
     * visit text.
     */
    public int cumulativeVisits;
    public int state;
    public String createTime;
    /**
     * Kept as a String and shown by VisitorAdapter exactly as received, with no parsing or
     * formatting.
     */
    public String lastVisitTime;
    /**
     * May be null; VisitorAdapter then shows a default avatar and empty texts instead of user
     * details.
     */
    public UserDetailModel userInfoDetail;

    public String getCreateTime() {
        return createTime;
    }

    public int getCumulativeVisits() {
        return cumulativeVisits;
    }

    public int getId() {
        return id;
    }

    public String getIntervieweeUserId() {
        return intervieweeUserId;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public int getState() {
        return state;
    }

    public UserDetailModel getUserInfoDetail() {
        return userInfoDetail;
    }

    public String getVisitorUserId() {
        return visitorUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCumulativeVisits(int cumulativeVisits) {
        this.cumulativeVisits = cumulativeVisits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervieweeUserId(String intervieweeUserId) {
        this.intervieweeUserId = intervieweeUserId;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserInfoDetail(UserDetailModel userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
    }

    public void setVisitorUserId(String visitorUserId) {
        this.visitorUserId = visitorUserId;
    }
}
