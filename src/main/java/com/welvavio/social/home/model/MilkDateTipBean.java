/*
 * Pairs the head image and name of a publishing user with those of a participating user, all as
 * strings. It is Serializable and its accessors only read and assign, so any field is null if
 * never set.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class MilkDateTipBean implements Serializable {


  public String participateUserHead;  //参与者头像
  public String participateUserName;  //参与者名称
  public String publishUserHead;      //发布者头像
  public String publishUserName;      //发布者名称

  public String getParticipateUserHead() {
    return participateUserHead;
  }

  public String getParticipateUserName() {
    return participateUserName;
  }

  public String getPublishUserHead() {
    return publishUserHead;
  }

  public String getPublishUserName() {
    return publishUserName;
  }

  /**
   * Setters store the value as given, with no trimming or null check.
   */
  public void setParticipateUserHead(String participateUserHead) {
    this.participateUserHead = participateUserHead;
  }

  public void setParticipateUserName(String participateUserName) {
    this.participateUserName = participateUserName;
  }

  public void setPublishUserHead(String publishUserHead) {
    this.publishUserHead = publishUserHead;
  }

  public void setPublishUserName(String publishUserName) {
    this.publishUserName = publishUserName;
  }
}
