/*
 * Holds a user's VIP state: whether they are a VIP, the expiry time, the remaining days, the VIP
 * name, the rate, and an icon with its jump URL. All values are plain fields with getters and
 * setters and no checks.
 */
package com.welvavio.social.model;

public class VipInfo {

    public boolean isVip;
    public String overdueTime;
    /**
     * A plain int, so it reads 0 both when never set and when no days remain.
     */
    public int surplusDays;
    public String userId;
    public String vipIcon;
    public String vipIconJumpUrl;
    public String vipName;
    public String vipRate;

    /**
     * The boolean field is named isVip, so its accessors are isIsVip and setIsVip, and JavaBeans
     * tools see the property as "isVip".
     */
    public boolean isIsVip() {
        return isVip;
    }

    public String getOverdueTime() {
        return overdueTime;
    }

    public int getSurplusDays() {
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

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setOverdueTime(String overdueTime) {
        this.overdueTime = overdueTime;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
