/*
 * Extends BaseResponse with a list of SendGiftRespVO records in data. The list is not initialized,
 * so it stays null until set.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

public class SendGiftListResponse extends BaseResponse {

   public List<SendGiftRespVO> data;

   public List<SendGiftRespVO> getData() {
      return data;
   }

   public void setData(List<SendGiftRespVO> data) {
      this.data = data;
   }
}
