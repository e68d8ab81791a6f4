/*
 * Extends BaseResponse with an ImMessageCountModel payload in the public data field, which stays
 * null until it is set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

public class ReceiveImMessageResponse extends BaseResponse {

   public ImMessageCountModel data;

   public ImMessageCountModel getData() {
      return data;
   }

   public void setData(ImMessageCountModel data) {
      this.data = data;
   }
}
