/*
 * Carries the state of a registration flow for one user: identity and profile data, the mobile
 * number, album and reality-verification resources, review flags, invite code and a set of int
 * step results such as baseInfoSet and sexInfoSet. Like the other beans here, its fields are
 * public and each accessor only reads or writes one field, so both paths share the same state. No
 * field has an initializer. Primitive fields start at 0 or false, and reference fields start null.
 */
package com.welvavio.social.bean;

import java.util.List;

/**
 * Unlike RegisterDetail, auditStatus here is an int that defaults to 0, not -1, and age and sex
 * are primitive ints. Code that copies between the two classes must map null and default values
 * itself.
 */
public class RegisterStep {

    /**
     * 昵称
     */
    public String nickName;
    /**
     * 手机号
     */
    public String mobileNo;
    /**
     * 状态
     */
    public int status;
    /**
     * 用户资源集合
     */
    public List<AlbumVO> resourceList;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户头像地址
     */
    public String headPic;
    /**
     * 头像安全码
     */
    public String headPicCode;
    /**
     * 用户生日
     */
    public String birthday;
    /**
     * 用户年龄
     */
    public int age;
    /**
     * 用户性别
     */
    public int sex;
    /**
     * 用户微信号
     */
    public String wechatId;

    /**
     * 微信号是否通过审核
     */
    public Boolean wechatAuditFlag;

    /**
     * 是否为已注册用户
     */
    public int existFlag;

    /**
     * 真人认证权益
     */
    public Integer realityVerifySet;

    /** 用户真人验证信息 */
    public List<RealityResourceVO> realityResourceList;

    /**
     * 真人认证是否已通过
     */
    public Boolean realityVerifyAuditFlag;

    /**
     * 审核状态
     */
    public int auditStatus;

    /**
     * 用户个人相册是否通过审核
     */
    public boolean ablumAuditFlag;

    /**
     * 个人信息选项的设置结果
     */
    public int baseInfoSet;

    /**
     * 相册设置结果
     */
    public int ablumInfoSet;

    /**
     * 真人验证设置结果
     */
    public int liveIdentifySet;

    /**
     * 性别信息设置结果
     */
    public int sexInfoSet;

    /**
     * 填写的邀请码
     */
    public String inviteCode;

    public String getHeadPicCode() {
        return headPicCode;
    }

    public void setHeadPicCode(String headPicCode) {
        this.headPicCode = headPicCode;
    }

    /**
     * Boolean, not boolean, so it has three states: true, false, and null when never set. Callers
     * that unbox it must check for null.
     */
    public Boolean getRealityVerifyAuditFlag() {
      return realityVerifyAuditFlag;
   }

   public void setRealityVerifyAuditFlag(Boolean realityVerifyAuditFlag) {
      this.realityVerifyAuditFlag = realityVerifyAuditFlag;
   }

   /**
    * realityVerifySet is a boxed Integer, while the four other *Set fields are primitive ints.
    * Only this one can be null.
    */
   public Integer getRealityVerifySet() {
      return realityVerifySet;
   }

   public void setRealityVerifySet(Integer realityVerifySet) {
      this.realityVerifySet = realityVerifySet;
   }

   /**
    * existFlag is an int, not a boolean, so it can hold any integer. An unset value reads as 0.
    */
   public int getExistFlag() {
      return existFlag;
   }

   public void setExistFlag(int existFlag) {
      this.existFlag = existFlag;
   }

   public List<RealityResourceVO> getRealityResourceList() {
      return realityResourceList;
   }

   public void setRealityResourceList(List<RealityResourceVO> realityResourceList) {
      this.realityResourceList = realityResourceList;
   }

   /**
    * sexInfoSet, ablumInfoSet, baseInfoSet and liveIdentifySet are separate ints. Nothing in this
    * class links them to each other or to status.
    */
   public int getSexInfoSet() {
        return sexInfoSet;
    }

    public void setSexInfoSet(int sexInfoSet) {
        this.sexInfoSet = sexInfoSet;
    }

    public boolean isAblumAuditFlag() {
        return ablumAuditFlag;
    }

    public void setAblumAuditFlag(boolean ablumAuditFlag) {
        this.ablumAuditFlag = ablumAuditFlag;
    }

    public int getAblumInfoSet() {
        return ablumInfoSet;
    }

    public void setAblumInfoSet(int ablumInfoSet) {
        this.ablumInfoSet = ablumInfoSet;
    }

    /**
     * Defaults to 0 when never set, which differs from RegisterDetail's default of -1.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBaseInfoSet() {
        return baseInfoSet;
    }

    public void setBaseInfoSet(int baseInfoSet) {
        this.baseInfoSet = baseInfoSet;
    }

    public int getLiveIdentifySet() {
        return liveIdentifySet;
    }

    public void setLiveIdentifySet(int liveIdentifySet) {
        this.liveIdentifySet = liveIdentifySet;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * resourceList has no initializer, so this getter returns null until a list is set. It is not
     * an empty list.
     */
    public List<AlbumVO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<AlbumVO> resourceList) {
        this.resourceList = resourceList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * age and birthday are stored independently. Setting one never updates the other, so the two
     * can disagree.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    /**
     * Boxed Boolean, so null is distinct from false.
     */
    public Boolean getWechatAuditFlag() {
        return wechatAuditFlag;
    }

    public void setWechatAuditFlag(Boolean wechatAuditFlag) {
        this.wechatAuditFlag = wechatAuditFlag;
    }

   /**
    * The invite code is stored as given. No format or null check is made here.
    */
   public String getInviteCode() {
      return inviteCode;
   }

   public void setInviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
   }
}
