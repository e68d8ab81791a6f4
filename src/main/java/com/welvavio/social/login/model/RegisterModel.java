/*
 * Plain holder for a registration result: user identity, phone, role, profile fields, tokens, IM
 * identifiers, completion markers, status codes and a banned reason. Each field has a trivial
 * getter and setter. Nothing validates the values or ties fields together, and the class
 * implements neither Serializable nor Parcelable.
 */
package com.welvavio.social.login.model;

public class RegisterModel {


    public String userId;
    public String phoneNo;
    /**
     * userRole is held as text, not a numeric code, so callers compare strings.
     */
    public String userRole;
    /**
     * The completion markers realNameSet, baseInfoSet and sexInfoSet are ints, so each reads 0
     * when absent.
     */
    public int realNameSet;
    public String headPic;
    public String introduce;
    public String token;
    public String wechatId;
    public String nickName;
    public String imToken;
    public int sex;
    public String imId;
    /**
     * Unlike the int completion markers, this is a String and can be null.
     */
    public String manCompleteInfoFlag;
    /**
     * imStatus is text and can be null, while chatStatus below is an int defaulting to 0.
     */
    public String imStatus;
    public int baseInfoSet;
    public int chatStatus;
    public int registerType;
    public int sexInfoSet;
    public String bucketName;//头像桶名字

    /**
     * status and auditStatus are ints, so an absent value cannot be told apart from 0.
     */
    public int status;
    public int auditStatus;
    /**
     * bannedReason is not tied to status here; it may be set or null whatever status holds.
     */
    public String bannedReason;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getRealNameSet() {
        return realNameSet;
    }

    public void setRealNameSet(int realNameSet) {
        this.realNameSet = realNameSet;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getManCompleteInfoFlag() {
        return manCompleteInfoFlag;
    }

    public void setManCompleteInfoFlag(String manCompleteInfoFlag) {
        this.manCompleteInfoFlag = manCompleteInfoFlag;
    }

    public String getImStatus() {
        return imStatus;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public int getBaseInfoSet() {
        return baseInfoSet;
    }

    public void setBaseInfoSet(int baseInfoSet) {
        this.baseInfoSet = baseInfoSet;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public int getSexInfoSet() {
        return sexInfoSet;
    }

    public void setSexInfoSet(int sexInfoSet) {
        this.sexInfoSet = sexInfoSet;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBannedReason() {
        return bannedReason;
    }

    /**
     * Stores the reason as given, including null, and leaves status unchanged.
     */
    public void setBannedReason(String bannedReason) {
        this.bannedReason = bannedReason;
    }
}
