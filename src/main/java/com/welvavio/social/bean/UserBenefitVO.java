/*
 * Holds five per-user benefit counts: video chat, IM chat, WeChat, large-picture viewing and
 * detail viewing. The fields are public, and the accessors read or write them directly.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * Every count is a boxed Integer, so null is distinct from 0. Unboxing a null count, as in int n =
 * getImCount(), throws NullPointerException.
 */
public class UserBenefitVO implements Serializable {

   /**
    * 视频聊天次数
    */
   public Integer videoCount;

   /**
    * IM聊天次数
    */
   public Integer imCount;

   /**
    * 微信权益
    */
   public Integer wechatCount;

   /**
    * 查看大图权益
    */
   public Integer picCount;

   /**
    * 查看详情权益
    */
   public Integer detailCount;

   public Integer getDetailCount() {
      return detailCount;
   }

   public Integer getImCount() {
      return imCount;
   }

   public Integer getPicCount() {
      return picCount;
   }

   public Integer getVideoCount() {
      return videoCount;
   }

   public Integer getWechatCount() {
      return wechatCount;
   }

   /**
    * Setters store counts without any range check, so negative or null values are kept as given.
    */
   public void setDetailCount(Integer detailCount) {
      this.detailCount = detailCount;
   }

   public void setImCount(Integer imCount) {
      this.imCount = imCount;
   }

   public void setPicCount(Integer picCount) {
      this.picCount = picCount;
   }

   public void setVideoCount(Integer videoCount) {
      this.videoCount = videoCount;
   }

   public void setWechatCount(Integer wechatCount) {
      this.wechatCount = wechatCount;
   }
}
