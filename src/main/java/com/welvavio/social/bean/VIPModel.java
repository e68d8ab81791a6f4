/*
 * Plain holder of a user's VIP display data (name, icon and its link, discount rate, expiry time,
 * remaining days and a VIP flag), exposed as public fields with getters and setters; unlike the
 * beans beside it, it does not implement Serializable.
 */
package com.welvavio.social.bean;

public class VIPModel {
    // VIP昵称
    public String vipName;
    // VIP图标
    public String vipIcon;
    // vip等级跳转链接
    public String vipIconJumpUrl;
    // VIP折扣
    public String vipRate;
    // VIP到期时间
    public String overdueTime;
    // VIP剩余天数
    public Integer surplusDays;
    // 用户ID
    public String userId;
    // 是否是VIP
    public boolean isVip;

    public String getOverdueTime() {
        return overdueTime;
    }

    /**
     * surplusDays is an Integer and may be null when unset; overdueTime and vipRate are kept as
     * Strings, so any date or rate maths needs parsing first.
     */
    public Integer getSurplusDays() {
        return surplusDays;
    }

    public String getUserId() {
        return userId;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getVipIconJumpUrl() {
        return vipIconJumpUrl;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipRate() {
        return vipRate;
    }

    /**
     * The boolean getter isVip() with the setter setVip() gives the JavaBeans property name vip,
     * not isVip.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setOverdueTime(String overdueTime) {
        this.overdueTime = overdueTime;
    }

    public void setSurplusDays(Integer surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipIconJumpUrl(String vipIconJumpUrl) {
        this.vipIconJumpUrl = vipIconJumpUrl;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }
}
