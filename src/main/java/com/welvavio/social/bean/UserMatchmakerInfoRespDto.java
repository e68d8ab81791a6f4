/*
 * Carries a user's matchmaker details as public fields with plain accessors; the class does not
 * implement Serializable, so Java serialization of any object graph containing it fails.
 */
package com.welvavio.social.bean;

/**
 * 用户红娘信息实体类
 */
public class UserMatchmakerInfoRespDto {
    public String matchmakerCode; // 红娘编码
    public String matchmakerIcon; // 红娘icon
    public String matchmakerIconJumpUrl; // 红娘icon跳转地址
    public String matchmakerName; // 红娘名称
    /**
     * overdueTime and surplusDays are stored separately, and no method here computes one from the
     * other, so they can disagree.
     */
    public String overdueTime; // 到期时间
    /**
     * May be null, so unboxing getSurplusDays() into an int fails when the value was never set.
     */
    public Integer surplusDays; // 剩余天数

    public String getMatchmakerCode() {
        return this.matchmakerCode;
    }

    public String getMatchmakerIcon() {
        return this.matchmakerIcon;
    }

    public String getMatchmakerIconJumpUrl() {
        return this.matchmakerIconJumpUrl;
    }

    public String getMatchmakerName() {
        return this.matchmakerName;
    }

    public String getOverdueTime() {
        return this.overdueTime;
    }

    public Integer getSurplusDays() {
        return this.surplusDays;
    }

    public void setMatchmakerCode(String matchmakerCode) {
        this.matchmakerCode = matchmakerCode;
    }

    public void setMatchmakerIcon(String matchmakerIcon) {
        this.matchmakerIcon = matchmakerIcon;
    }

    public void setMatchmakerIconJumpUrl(String matchmakerIconJumpUrl) {
        this.matchmakerIconJumpUrl = matchmakerIconJumpUrl;
    }

    public void setMatchmakerName(String matchmakerName) {
        this.matchmakerName = matchmakerName;
    }

    public void setOverdueTime(String overdueTime) {
        this.overdueTime = overdueTime;
    }

    /**
     * Stores the Integer as given, null included, with no range check.
     */
    public void setSurplusDays(Integer surplusDays) {
        this.surplusDays = surplusDays;
    }
}
