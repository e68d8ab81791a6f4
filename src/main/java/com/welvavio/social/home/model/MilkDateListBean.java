/*
 * Holds one list entry as public fields: publisher id, anonymous name and head, age and sex, sex
 * requirement, subject and content, place and coordinates, times, gift details, like and private
 * chat data, status codes and attached resources. It implements Serializable, so writing an
 * instance also writes every object in resourceList and privateChatLike, and each of those must
 * itself be serializable or writeObject throws NotSerializableException. The getters and setters
 * do nothing beyond reading and assigning.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.bean.DynamicResourceVO;

import java.io.Serializable;
import java.util.List;

/**
 * 名称：奶油约会列表信息
 */

public class MilkDateListBean implements Serializable {

    public String actCode;
    /**
     * activeStatus, auditStatus and publishStatus are int codes whose values this class does not
     * define; each starts at 0.
     */
    public int activeStatus;
    public String address;
    public int age;
    public String anonymousNickHead;
    public String anonymousNickName;
    public int auditStatus;
    public String cityName;
    public String content;
    /**
     * Times are kept as strings with no parsing here.
     */
    public String createTime;
    public String endTime;
    public String giftCode;
    public String giftName;
    public int giftNumber;
    /**
     * Price is a double, so it carries binary floating-point rounding; InvitationBean keeps its
     * gift price as a string instead.
     */
    public double giftPrice;
    public String giftUrl;
    /**
     * Coordinates are strings here, as in LocationModel, while InvitationBean stores doubles, so
     * moving values between them needs parsing.
     */
    public String latitude;
    public int likeCount;
    /**
     * An int, not a boolean, kept alongside the likeCount counter; its values are not defined in
     * this class.
     */
    public int likeFlag;
    public String longitude;
    /**
     * Primitive, so it reads false when never set.
     */
    public boolean online;
    public int privateChatCount;
    public String provinceName;
    public int publishStatus;
    public int sex;
    public int sexRequire;
    public String subject;
    public String userId;
    /**
     * Both lists are null until set, so code that walks them needs a null check first.
     */
    public List<DynamicResourceVO> resourceList;
    public List<String> privateChatLike;
    public String getActCode() {
        return actCode;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getAnonymousNickHead() {
        return anonymousNickHead;
    }

    public String getAnonymousNickName() {
        return anonymousNickName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean getOnline() {
        return online;
    }

    public int getPrivateChatCount() {
        return privateChatCount;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public int getSex() {
        return sex;
    }

    public int getSexRequire() {
        return sexRequire;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<DynamicResourceVO> getResourceList() {
        return resourceList;
    }

    public List<String> getPrivateChatLike() {
        return privateChatLike;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnonymousNickHead(String anonymousNickHead) {
        this.anonymousNickHead = anonymousNickHead;
    }

    public void setAnonymousNickName(String anonymousNickName) {
        this.anonymousNickName = anonymousNickName;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }


    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSexRequire(int sexRequire) {
        this.sexRequire = sexRequire;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list by the caller are seen here
     * too.
     */
    public void setResourceList(List<DynamicResourceVO> resourceList) {
        this.resourceList = resourceList;
    }

    public void setPrivateChatLike(List<String> privateChatLike) {
        this.privateChatLike = privateChatLike;
    }
}
