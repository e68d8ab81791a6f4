/*
 * Carries the list of recharge options and three per-item coin prices held as strings;
 * RechargeConfigRespDto wraps it as its data.
 */
package com.welvavio.social.im.gift.model;

import java.util.List;

public class RechargeConfigDto {
    /**
     * 充值金币配置
     */
    public List<RechargeConfigDetailRespDto> rechargeConfigs;

    /**
     * 进入全屏私聊所需要的金币是/条
     */
    public String payForVideoCoins;

    /**
     * 进入全屏私聊所需要的金币是/条
     */
    public String payForPicCoins;

    /**
     * ￼进入微信的金币详情（美图和美信用的是同一个字段）
     */
    public String payForWechatCoins;
}
