/*
 * Holds four account balance amounts as plain strings with matching getters and setters. No
 * parsing or arithmetic happens here, so callers must convert the text before comparing or adding
 * amounts.
 */
package com.welvavio.social.bean;

public class AccountBalanceModel {

    /**
     * Kept as String, so any number formatting passes through unchanged, and null means the value
     * was never set.
     */
    public String rechargeBalanceAmount;
    public String incomeBalanceAmount;
    public String rewardBalanceAmount;
    public String faceBalanceAmount;

    public String getFaceBalanceAmount() {
        return faceBalanceAmount;
    }

    public String getIncomeBalanceAmount() {
        return incomeBalanceAmount;
    }

    public String getRechargeBalanceAmount() {
        return rechargeBalanceAmount;
    }

    public String getRewardBalanceAmount() {
        return rewardBalanceAmount;
    }

    public void setFaceBalanceAmount(String faceBalanceAmount) {
        this.faceBalanceAmount = faceBalanceAmount;
    }

    public void setIncomeBalanceAmount(String incomeBalanceAmount) {
        this.incomeBalanceAmount = incomeBalanceAmount;
    }

    public void setRechargeBalanceAmount(String rechargeBalanceAmount) {
        this.rechargeBalanceAmount = rechargeBalanceAmount;
    }

    public void setRewardBalanceAmount(String rewardBalanceAmount) {
        this.rewardBalanceAmount = rewardBalanceAmount;
    }
}
