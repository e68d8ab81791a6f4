/*
 * Serializable holder of a message ID, IM account, record code, expiry time and current time. All
 * are public strings with no accessors.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class SendGiftRespVO implements Serializable {

   /**
    * 消息ID
    */
   public String messageId;

   /**
    * IM账号
    */
   public String imId;

   /**
    * 单据号
    */
   public String recordCode;

   /**
    * 截止时间
    */
   public String expireTime;

   /**
    * 当前时间
    */
   public String nowTime;
}
