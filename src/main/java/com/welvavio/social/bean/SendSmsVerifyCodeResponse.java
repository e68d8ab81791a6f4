/*
 * Extends BaseResponse with a VerifyCode payload in the public data field, which is null until
 * set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

public class SendSmsVerifyCodeResponse extends BaseResponse {

   public VerifyCode data;

   public VerifyCode getData() {
      return data;
   }

   public void setData(VerifyCode data) {
      this.data = data;
   }
}
