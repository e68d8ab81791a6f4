/*
 * Carries a user's registration details: age, birthday, sex, nickname, head picture and its code,
 * WeChat ID, albums, audit status and reality-verification data. Fields are public, and the
 * accessors only read or write them, so both paths share one state. Only albums and auditStatus
 * have initial values. Every other reference field starts null.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterDetail implements Serializable {
    public Integer age;
    /**
     * Starts as an empty ArrayList, so getAlbums returns a non-null list unless setAlbums or a
     * direct assignment replaces it with null.
     */
    public List<AlbumVO> albums = new ArrayList<>();
    /**
     * Defaults to -1 rather than Java's 0 for int. Because the field is primitive, it can never be
     * null.
     */
    public int auditStatus = -1;
    public String birthday;
    public String headPic;
    public String headPicCode;
    public String nickName;
    public Integer sex;
    public String userId;
    public String wechatId;

    /**
     * 真人认证权益
     */
    public Integer realityVerifySet;

    /**
     * 真人认证是否已通过
     */
    public Boolean realityVerifyAuditFlag;

    /**
     * Primitive boolean, so it defaults to false. Unlike the Boolean realityVerifyAuditFlag, it
     * cannot be null.
     */
    public boolean ablumAuditFlag;

   /**
    * 真人验证信息
    */
   public List<RealityResourceVO> realityResourceList;

   /**
    * Has no initializer, unlike albums, so it returns null until a list is set.
    */
   public List<RealityResourceVO> getRealityResourceList() {
      return realityResourceList;
   }

   public void setRealityResourceList(List<RealityResourceVO> realityResourceList) {
      this.realityResourceList = realityResourceList;
   }

   public boolean isAblumAuditFlag() {
        return ablumAuditFlag;
    }

    public void setAblumAuditFlag(boolean ablumAuditFlag) {
        this.ablumAuditFlag = ablumAuditFlag;
    }

    public Integer getRealityVerifySet() {
      return realityVerifySet;
   }

   public void setRealityVerifySet(Integer realityVerifySet) {
      this.realityVerifySet = realityVerifySet;
   }

   public Boolean getRealityVerifyAuditFlag() {
      return realityVerifyAuditFlag;
   }

   public void setRealityVerifyAuditFlag(Boolean realityVerifyAuditFlag) {
      this.realityVerifyAuditFlag = realityVerifyAuditFlag;
   }

   public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public List<AlbumVO> getAlbums() {
        return albums;
    }

    /**
     * Replaces the list reference, so the default empty list is dropped. Passing null makes
     * getAlbums return null.
     */
    public void setAlbums(List<AlbumVO> albums) {
        this.albums = albums;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPicCode() {
        return headPicCode;
    }

    public void setHeadPicCode(String headPicCode) {
        this.headPicCode = headPicCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
