/*
 * Holds a registration reward and a flag saying whether to show its popup. Both are boxed, so
 * either may be null.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class ShowRegRewardVO implements Serializable {

   /**
    * 注册奖励
    */
   public Integer reward;

   /**
    * 是否显示弹层 true--显示
    */
   public Boolean popupFlag;

   public Boolean getPopupFlag() {
      return popupFlag;
   }

   public Integer getReward() {
      return reward;
   }

   public void setPopupFlag(Boolean popupFlag) {
      this.popupFlag = popupFlag;
   }

   public void setReward(Integer reward) {
      this.reward = reward;
   }

   /**
    * Sets both fields in one call. Null is accepted for each.
    */
   public ShowRegRewardVO(Integer reward, Boolean popupFlag) {
      this.reward = reward;
      this.popupFlag = popupFlag;
   }

   /**
    * Leaves both fields null, for callers that fill them in later.
    */
   public ShowRegRewardVO() {
   }
}
