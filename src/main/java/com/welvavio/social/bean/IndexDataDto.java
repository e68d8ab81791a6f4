/*
 * Bundles what one index response carries: the user, upgrade details, province and city lists, an
 * unread-message model, a marketing popup, label data, a recommendation popup and several boolean
 * popup or entry flags. Every field is public and most also have accessors, so code may read or
 * write either way and both reach the same value. No field is initialised, so object fields start
 * null and booleans start false until assigned.
 */
package com.welvavio.social.bean;

import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.message.model.UnreadMessageModel;
import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * IndexDataDto
 *
 */
public class IndexDataDto extends BaseResponse {

    public UserModel userInfo;
    public UpgradeModel updateInfo;
    public List<ProvinceVO> provinceList;
    /**
     * Despite the name, this holds an UnreadMessageModel object rather than a number, and it stays
     * null until set.
     */
    public UnreadMessageModel totalUnreadMsgCount;
    public List<CityVO> cityList;

    public ShowRegRewardVO marketingPopup;

    /**
     * These popup booleans are independent; nothing here keeps them mutually exclusive, so two may
     * be true at once.
     */
    public boolean examineSuccPopupFlag;

    public boolean examineFailPopupFlag;

    public boolean newInviteFlag;

    /**
     * Stored separately from userLabelInfoList; nothing here checks that the list agrees with this
     * status.
     */
    public boolean userLabelSetStatus;

    public List<LabelVO> userLabelInfoList;

    public UserRecomPopupRespDto userRecomPopup;

    public boolean goddessExamineFailPopupFlag;

    /**
     * Has a getter but no setter in this class, so it changes only through direct assignment to
     * the public field.
     */
    public boolean openEntryFlag;

    /**
     * List accessors store and return the same list reference without copying, so mutating a
     * returned list changes this object.
     */
    public List<CityVO> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityVO> cityList) {
        this.cityList = cityList;
    }

    public ShowRegRewardVO getMarketingPopup() {
        return marketingPopup;
    }

    public void setMarketingPopup(ShowRegRewardVO marketingPopup) {
        this.marketingPopup = marketingPopup;
    }

    public List<ProvinceVO> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceVO> provinceList) {
        this.provinceList = provinceList;
    }

    public UnreadMessageModel getTotalUnreadMsgCount() {
        return totalUnreadMsgCount;
    }

    public void setTotalUnreadMsgCount(UnreadMessageModel totalUnreadMsgCount) {
        this.totalUnreadMsgCount = totalUnreadMsgCount;
    }

    public UpgradeModel getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(UpgradeModel updateInfo) {
        this.updateInfo = updateInfo;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }

    /**
     * Boolean getters use the is prefix, so bean-style readers name the property
     * examineSuccPopupFlag without the prefix.
     */
    public boolean isExamineSuccPopupFlag() {
        return examineSuccPopupFlag;
    }

    public void setExamineSuccPopupFlag(boolean examineSuccPopupFlag) {
        this.examineSuccPopupFlag = examineSuccPopupFlag;
    }

    public boolean isExamineFailPopupFlag() {
        return examineFailPopupFlag;
    }

    public void setExamineFailPopupFlag(boolean examineFailPopupFlag) {
        this.examineFailPopupFlag = examineFailPopupFlag;
    }

    public void setUserInfo(UserModel userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isNewInviteFlag() {
        return newInviteFlag;
    }

    public void setNewInviteFlag(boolean newInviteFlag) {
        this.newInviteFlag = newInviteFlag;
    }

    public boolean isUserLabelSetStatus() {
        return userLabelSetStatus;
    }

    public void setUserLabelSetStatus(boolean userLabelSetStatus) {
        this.userLabelSetStatus = userLabelSetStatus;
    }

    public List<LabelVO> getUserLabelInfoList() {
        return userLabelInfoList;
    }

    public void setUserLabelInfoList(List<LabelVO> userLabelInfoList) {
        this.userLabelInfoList = userLabelInfoList;
    }

    public UserRecomPopupRespDto getUserRecomPopup() {
        return userRecomPopup;
    }

    public void setUserRecomPopup(UserRecomPopupRespDto userRecomPopup) {
        this.userRecomPopup = userRecomPopup;
    }

    public boolean isGoddessExamineFailPopupFlag() {
        return goddessExamineFailPopupFlag;
    }

    public void setGoddessExamineFailPopupFlag(boolean goddessExamineFailPopupFlag) {
        this.goddessExamineFailPopupFlag = goddessExamineFailPopupFlag;
    }

    public boolean isOpenEntryFlag() {
        return openEntryFlag;
    }
}
