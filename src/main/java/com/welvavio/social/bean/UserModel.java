/*
 * Flat data model of a user as the server replies deliver it: public fields, each with a getter
 * that only returns it. Primitive fields default to 0 or false when nothing fills them.
 * manCompleteInfoFlag is boxed, so it can stay null, and the list and nested objects can stay null
 * as well.
 */
package com.welvavio.social.bean;

import java.util.List;

/**
 * The signed-in user as user/getUserInfo and the login replies send it: account, profile, IM
 * account, register flags, VIP and goddess badges.
 */
public class UserModel {

    public String userId;
    public String userIdNo;
    public String token;
    /**
     * phoneNo and mobileNo are separate fields, and nothing here keeps them equal.
     */
    public String phoneNo;
    public String mobileNo;
    public String nickName;
    public String headPic;
    public String headPicCode;
    public int sex;
    /**
     * age is held as text while sex is an int, so numeric use of age needs parsing.
     */
    public String age;
    public String birthday;
    public String wechatId;
    public String introduce;
    public int userRole;
    public int status;
    public int auditStatus;
    public String imId;
    public String imToken;
    public int imStatus;
    /**
     * banned is a String rather than a boolean, so callers must test its content, not its truth.
     */
    public String banned;
    public String bannedReason;
    public int chatStatus;
    public int surplusImCount;
    /**
     * Boxed on purpose of type: unlike the primitive flags, it can stay null.
     */
    public Boolean manCompleteInfoFlag;
    public String qqOpenId;
    public String wechatOpenId;
    public boolean userFlag;
    public boolean existFlag;
    public int albumAvailable;
    /**
     * This list can be null when the reply omits it.
     */
    public List<AlbumVO> resourceList;
    public int baseInfoSet;
    public int ablumInfoSet;
    public int sexInfoSet;
    public int liveIdentifySet;
    /**
     * vipInfo and goddessInfo stay null when the reply has no such object, so check them before
     * reading their fields.
     */
    public VIPModel vipInfo;
    public GoddessInfoRespDto goddessInfo;

    public String getUserId() {
        return userId;
    }

    public String getUserIdNo() {
        return userIdNo;
    }

    public String getToken() {
        return token;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHeadPicCode() {
        return headPicCode;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getStatus() {
        return status;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getImId() {
        return imId;
    }

    public String getImToken() {
        return imToken;
    }

    public int getImStatus() {
        return imStatus;
    }

    public String getBanned() {
        return banned;
    }

    public String getBannedReason() {
        return bannedReason;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public int getSurplusImCount() {
        return surplusImCount;
    }

    /**
     * The value is returned boxed. Unboxing it into a boolean throws NullPointerException when it
     * is null.
     */
    public Boolean getManCompleteInfoFlag() {
        return manCompleteInfoFlag;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public boolean isUserFlag() {
        return userFlag;
    }

    public boolean isExistFlag() {
        return existFlag;
    }

    public int getAlbumAvailable() {
        return albumAvailable;
    }

    /**
     * This returns the stored list itself, not a copy, so any change made through it shows in this
     * object.
     */
    public List<AlbumVO> getResourceList() {
        return resourceList;
    }

    public int getBaseInfoSet() {
        return baseInfoSet;
    }

    public int getAblumInfoSet() {
        return ablumInfoSet;
    }

    public int getSexInfoSet() {
        return sexInfoSet;
    }

    public int getLiveIdentifySet() {
        return liveIdentifySet;
    }

    public VIPModel getVipInfo() {
        return vipInfo;
    }

    public GoddessInfoRespDto getGoddessInfo() {
        return goddessInfo;
    }
}
