/*
 * Describes one recommended user as a serializable record of public fields with plain accessors,
 * and UserRecomPopupRespDto holds a list of these entries.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class UserRecomInfoRespDto implements Serializable {
    /**
     * age is a String here, unlike the numeric age in UserDetailModel and UserInfoModel, so the
     * value is passed through as text with no parsing.
     */
    public String age;
    public String distance;
    public String imId;
    public String introduce;
    /**
     * Defaults to false; its accessors are isCheck and setCheck, so the bean property is named
     * check.
     */
    public boolean isCheck;
    public String label;
    public String nickName;
    public String photo;
    /**
     * sex, userRole and verifyType are primitive ints, so they read 0 when never set and can never
     * be null.
     */
    public int sex;
    public String userId;
    public int userRole;
    public int verifyType;
    public String vipIcon;

    public String getAge() {
        return this.age;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getImId() {
        return this.imId;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getLabel() {
        return this.label;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public int getSex() {
        return this.sex;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserRole() {
        return this.userRole;
    }

    public int getVerifyType() {
        return this.verifyType;
    }

    public String getVipIcon() {
        return this.vipIcon;
    }

    /**
     * Reads the isCheck field under the conventional boolean getter name.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Writes the isCheck field; the setter name drops the "is" prefix.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }
}
