/*
 * Serializable set of basic profile fields that can be edited. Every field is a String, including
 * age and wechatModifyCount, so any code that needs a number must parse the value and handle null
 * or non-numeric text. The accessors store and return values unchanged.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class EditBaseInfo implements Serializable {
    /**
     * Kept as text here, while FateRecommendBean holds age as an int.
     */
    public String age;
    public  String birthday;
    public  String bucketName;
    public  String headPic;
    public  String headPicCode;
    public  String introduce;
    public  String nickName;
    public  String wechatId;
    /**
     * A string count; a null value means nothing was set, not zero.
     */
    public  String wechatModifyCount;

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHeadPicCode() {
        return headPicCode;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatModifyCount() {
        return wechatModifyCount;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeadPicCode(String headPicCode) {
        this.headPicCode = headPicCode;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setWechatModifyCount(String wechatModifyCount) {
        this.wechatModifyCount = wechatModifyCount;
    }
}
