/*
 * Pairs a message text with a list of integer scene types. The list is kept by reference, so a
 * caller's later changes show through getSceneTypeList.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.List;

public class UserAutoMsgVO implements Serializable {

   public String msg;

   /**
    * Has no initializer, so it is null until set, not an empty list.
    */
   public List<Integer> sceneTypeList;

   public String getMsg() {
      return msg;
   }

   public List<Integer> getSceneTypeList() {
      return sceneTypeList;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public void setSceneTypeList(List<Integer> sceneTypeList) {
      this.sceneTypeList = sceneTypeList;
   }
}
