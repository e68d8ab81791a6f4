/*
 * Plain data holder for one user in a follow list, with public fields mirrored by getters and
 * setters. No accessor validates, converts or copies; each one only reads or assigns its field.
 */
package com.welvavio.social.personal.model;

public class AttentionModel {
    /**
     * The numeric flags here are plain ints, so a value never assigned reads as 0, and callers
     * cannot tell an absent value from an explicit zero.
     */
    public int followFlag;
    /**
     * Reference fields start as null until assigned, so callers reading them through either the
     * field or the getter must handle null.
     */
    public String relationUserId;
    public int sex;
    public String nickName;
    public String headPic;
    public String area;
    public int attention;
    public int goddessStatus;
    public int onlineStatus;
    public String goddessIcon;
    /**
     * vipRate is stored as a String rather than a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    public String vipRate;
    public String introduce;
    public String userLabel;
    public String vipName;
    public String vipIcon;
    public int verifyType;
    /**
     * relationType, followFlag and attention are separate fields with no rule in this class tying
     * them together.
     */
    public int relationType;

    public String getArea() {
        return area;
    }

    public int getAttention() {
        return attention;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public String getGoddessIcon() {
        return goddessIcon;
    }

    public int getGoddessStatus() {
        return goddessStatus;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getRelationType() {
        return relationType;
    }

    public String getRelationUserId() {
        return relationUserId;
    }

    public int getSex() {
        return sex;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipRate() {
        return vipRate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setGoddessIcon(String goddessIcon) {
        this.goddessIcon = goddessIcon;
    }

    public void setGoddessStatus(int goddessStatus) {
        this.goddessStatus = goddessStatus;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void setRelationUserId(String relationUserId) {
        this.relationUserId = relationUserId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }
}
