/*
 * Extends BaseResponse and carries a UserRecomPopupRespDto in data, reachable directly or through
 * the accessors.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

public class ShowHomePageRecomPopupResponse extends BaseResponse {

   public UserRecomPopupRespDto data;

   public UserRecomPopupRespDto getData() {
      return data;
   }

   public void setData(UserRecomPopupRespDto data) {
      this.data = data;
   }
}
