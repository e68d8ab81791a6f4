/*
 * Extends BaseResponse with a SysConfig payload held in the public data field.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

public class SysConfigResponse extends BaseResponse {

   public SysConfig data;

   public SysConfig getData() {
      return data;
   }

   public void setData(SysConfig data) {
      this.data = data;
   }
}
