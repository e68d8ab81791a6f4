/*
 * Holds one user's detailed profile as a serializable set of public fields with matching
 * accessors, so callers may read either the fields or the getters. Most getters return the stored
 * value unchanged. getFaceCoins and getUserId instead turn an unset value into 0 or an empty
 * string, while the public fields themselves can still hold null. Three primitive int fields
 * (userRole, verifyType, wechatSetFlag) are written through Integer setters, which unbox on write;
 * verifyType and wechatSetFlag are also read through Integer getters. UserInfoModel can carry an
 * instance of this class in its userDetailModel field.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a member changes it; serializing a non-empty resourceList or userLabels also needs each
 * AlbumVO and LabelVO element to be serializable.
 */
public class UserDetailModel implements Serializable {
    /**
     * As an Integer, age stays null until set, so a caller that unboxes getAge() into an int fails
     * on an unset value.
     */
    public Integer age;
    public String area;
    public String career;
    /**
     * chatStatus is an Integer and is null until set, unlike the int fields here, which default to
     * 0.
     */
    public Integer chatStatus;
    /**
     * As a primitive int, check can never be null and reads 0 when never set.
     */
    public int check;
    public String currentImId;
    public String distance;
    public String dynamicCover;
    public int dynamicNumber;
    public String education;
    /**
     * Can hold null when set through setFaceCoins(Integer); read it through getFaceCoins to get 0
     * instead.
     */
    public Integer faceCoins;
    public Integer followFlag;
    public int followerNumber;
    public int followingNumber;
    public String goddessIcon;
    public String headPic;
    public String height;
    public String introduce;
    public String introduction;
    /**
     * Defaults to false; its getter is named isLockStatus, following the boolean accessor
     * convention.
     */
    public boolean lockStatus;
    public String monthIncome;
    public String nickName;
    public int onlineStatus;
    public String onlineStatusColor;
    public String onlineStatusName;
    public Integer payForWechatStatus;

    /**
     * Reads picUrl, which is declared after this method; Java resolves field references inside
     * method bodies regardless of declaration order.
     */
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * picUrl is the only field here whose accessors appear before its declaration.
     */
    public String picUrl;
    public String profession;
    public Integer realVerifyFlag;
    /**
     * Starts as an empty list, so a fresh instance can be iterated without a null check;
     * setResourceList can still replace it with null.
     */
    public List<AlbumVO> resourceList = new ArrayList<>();
    public String school;
    public Integer sex;
    public Integer surplusImCount;
    public Integer surplusPicCount;
    public Integer surplusVideoCount;
    public Integer surplusWechatCount;
    public String targetImId;
    public String userId;
    public String userIdNo;
    public String userLabel;
    /**
     * Unlike resourceList, userLabels has no initializer and is null until set.
     */
    public List<LabelVO> userLabels;
    /**
     * userRole is a primitive int, but setUserRole takes an Integer, so a null argument cannot be
     * stored here.
     */
    public int userRole;
    /**
     * verifyType is stored as int but read and written through Integer accessors.
     */
    public int verifyType;
    public String vipIcon;
    public String vipName;
    public String vipRate;
    public String wechatId;
    /**
     * wechatSetFlag is stored as int but read and written through Integer accessors, like
     * verifyType.
     */
    public int wechatSetFlag;
    public String weight;

    public Integer getAge() {
        return this.age;
    }

    public String getArea() {
        return this.area;
    }

    public String getCareer() {
        return this.career;
    }

    public Integer getChatStatus() {
        return this.chatStatus;
    }

    public int getCheck() {
        return this.check;
    }

    public String getCurrentImId() {
        return this.currentImId;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getDynamicCover() {
        return this.dynamicCover;
    }

    public int getDynamicNumber() {
        return this.dynamicNumber;
    }

    public String getEducation() {
        return this.education;
    }

    /**
     * Never throws: an unset value comes back as 0. The public field itself may still hold null.
     */
    public int getFaceCoins() {
        Integer faceCoins = this.faceCoins;
        if (faceCoins == null) {
            faceCoins = 0;
        }
        // Auto-unboxes the local Integer; after the null check above, this cannot throw.
        return faceCoins;
    }

    public Integer getFollowFlag() {
        return this.followFlag;
    }

    public int getFollowerNumber() {
        return this.followerNumber;
    }

    public int getFollowingNumber() {
        return this.followingNumber;
    }

    public String getGoddessIcon() {
        return this.goddessIcon;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public String getHeight() {
        return this.height;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getMonthIncome() {
        return this.monthIncome;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getOnlineStatus() {
        return this.onlineStatus;
    }

    public String getOnlineStatusColor() {
        return this.onlineStatusColor;
    }

    public String getOnlineStatusName() {
        return this.onlineStatusName;
    }

    public Integer getPayForWechatStatus() {
        return this.payForWechatStatus;
    }

    public String getProfession() {
        return this.profession;
    }

    public Integer getRealVerifyFlag() {
        return this.realVerifyFlag;
    }

    /**
     * Returns the same list object the model holds, so adding to or removing from it changes this
     * model.
     */
    public List<AlbumVO> getResourceList() {
        return this.resourceList;
    }

    public String getSchool() {
        return this.school;
    }

    public Integer getSex() {
        return this.sex;
    }

    public Integer getSurplusImCount() {
        return this.surplusImCount;
    }

    public Integer getSurplusPicCount() {
        return this.surplusPicCount;
    }

    public Integer getSurplusVideoCount() {
        return this.surplusVideoCount;
    }

    public Integer getSurplusWechatCount() {
        return this.surplusWechatCount;
    }

    public String getTargetImId() {
        return this.targetImId;
    }

    /**
     * Returns an empty string in place of null, so callers can compare or concatenate the id
     * without a null check; the public userId field itself may still be null.
     */
    public String getUserId() {
        String userId = this.userId;
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    public String getUserIdNo() {
        return this.userIdNo;
    }

    public String getUserLabel() {
        return this.userLabel;
    }

    public List<LabelVO> getUserLabels() {
        return this.userLabels;
    }

    public int getUserRole() {
        return this.userRole;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset verifyType reads as 0.
     */
    public Integer getVerifyType() {
        return this.verifyType;
    }

    public String getVipIcon() {
        return this.vipIcon;
    }

    public String getVipName() {
        return this.vipName;
    }

    public String getVipRate() {
        return this.vipRate;
    }

    public String getWechatId() {
        return this.wechatId;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset wechatSetFlag reads as 0.
     */
    public Integer getWechatSetFlag() {
        return this.wechatSetFlag;
    }

    public String getWeight() {
        return this.weight;
    }

    public boolean isLockStatus() {
        return this.lockStatus;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public void setChatStatus(Integer chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setCurrentImId(String currentImId) {
        this.currentImId = currentImId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setDynamicNumber(int dynamicNumber) {
        this.dynamicNumber = dynamicNumber;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * With two overloads, setFaceCoins(5) binds to the int version at compile time and
     * setFaceCoins(null) binds to this one; only this version can store null.
     */
    public void setFaceCoins(Integer faceCoins) {
        this.faceCoins = faceCoins;
    }

    public void setFaceCoins(int faceCoins) {
        // Integer.valueOf boxes the value, giving the same result as the Integer overload called
        // with a non-null value.
        this.faceCoins = Integer.valueOf(faceCoins);
    }

    public void setFollowFlag(Integer followFlag) {
        this.followFlag = followFlag;
    }

    public void setFollowerNumber(int followerNumber) {
        this.followerNumber = followerNumber;
    }

    public void setFollowingNumber(int followingNumber) {
        this.followingNumber = followingNumber;
    }

    public void setGoddessIcon(String goddessIcon) {
        this.goddessIcon = goddessIcon;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLockStatus(boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOnlineStatusColor(String onlineStatusColor) {
        this.onlineStatusColor = onlineStatusColor;
    }

    public void setOnlineStatusName(String onlineStatusName) {
        this.onlineStatusName = onlineStatusName;
    }

    public void setPayForWechatStatus(Integer payForWechatStatus) {
        this.payForWechatStatus = payForWechatStatus;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealVerifyFlag(Integer realVerifyFlag) {
        this.realVerifyFlag = realVerifyFlag;
    }

    /**
     * Stores the given reference as is, so passing null replaces the empty default list with null.
     */
    public void setResourceList(List<AlbumVO> resourceList) {
        this.resourceList = resourceList;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSurplusImCount(Integer surplusImCount) {
        this.surplusImCount = surplusImCount;
    }

    public void setSurplusPicCount(Integer surplusPicCount) {
        this.surplusPicCount = surplusPicCount;
    }

    public void setSurplusVideoCount(Integer surplusVideoCount) {
        this.surplusVideoCount = surplusVideoCount;
    }

    public void setSurplusWechatCount(Integer surplusWechatCount) {
        this.surplusWechatCount = surplusWechatCount;
    }

    public void setTargetImId(String targetImId) {
        this.targetImId = targetImId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setUserLabels(List<LabelVO> userLabels) {
        this.userLabels = userLabels;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException and leaves userRole unchanged.
     */
    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setWechatSetFlag(Integer wechatSetFlag) {
        this.wechatSetFlag = wechatSetFlag;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
