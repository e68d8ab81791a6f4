/*
 * Extends BaseResponse with a ShowRegRewardVO payload in data, which stays null until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

public class ShowRegRewardResponse extends BaseResponse {

   public ShowRegRewardVO data;

   public ShowRegRewardVO getData() {
      return data;
   }

   public void setData(ShowRegRewardVO data) {
      this.data = data;
   }
}
