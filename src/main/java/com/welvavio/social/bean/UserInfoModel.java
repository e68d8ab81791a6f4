/*
 * Holds one user's profile summary together with paging, selection and loading state, as a
 * serializable set of public fields with plain accessors. Alongside profile values it keeps two
 * resource page counters, a dynamic resource list that starts empty, flags for loading, refresh
 * and the last page, and an optional nested UserDetailModel. No method here validates or derives
 * anything: each getter returns its field and each setter stores its argument. Any consistency
 * between the counters, the indexes and the list therefore depends on the code that sets them.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoModel implements Serializable {
    /**
     * age is a primitive int here but an Integer in UserDetailModel, so passing a null Integer to
     * setAge fails on unboxing.
     */
    public int age;
    public int albumHeight;
    public int albumPayStatus;
    public String albumUrl;
    public int albumWidth;
    public int bgHeight;
    public Integer chatStatus;
    public String cityName;
    /**
     * currentResourcePage and resourcePage are separate counters, and no method here keeps them in
     * step.
     */
    public int currentResourcePage;
    /**
     * Starts as an empty list so it can be iterated on a fresh instance; setDynamicResourceVOS can
     * replace it with null.
     */
    public List<DynamicResourceVO> dynamicResourceVOS = new ArrayList<>();
    public String detailUrl;
    public String distance;
    public String goddessIcon;
    public boolean hasBlur;
    public String introduce;
    /**
     * Its accessors are named isLast and setLast, so bean-style property lookup sees a property
     * named last while the field is named isLast.
     */
    public boolean isLast;
    /**
     * Its accessors are isLoadingResource and setLoadingResource, so the bean property is
     * loadingResource.
     */
    public boolean isLoadingResource;
    /**
     * labelVOS has no initializer and is null until set.
     */
    public List<LabelVO> labelVOS;
    public int lastCheckIndex;
    public String nickName;
    public String offlineTime;
    /**
     * onlineStatus is an Integer here but an int in UserDetailModel, so it can be null here.
     */
    public Integer onlineStatus;
    public String onlineStatusColor;
    public String onlineStatusName;
    public String overCount;
    public int payForWechatId;
    public String photo;
    public boolean refresh;
    /**
     * refreshAlbumVO is null until set; its setter stores the given reference.
     */
    public AlbumVO refreshAlbumVO;
    public int resourcePage;
    /**
     * selectIndex and lastCheckIndex are plain ints with no bound check against the size of any
     * list.
     */
    public int selectIndex;
    public int sex;
    /**
     * Null until set; the setter stores the reference, not a copy, so changes made through either
     * holder are visible to both.
     */
    public UserDetailModel userDetailModel;
    public String userId;
    public String userLabel;
    public Integer userRole;
    public String vipIcon;
    public String vipName;
    public String vipRate;
    public String welfareHeatVal;
    public String welfareLabel;

    public int getAge() {
        return this.age;
    }

    public int getAlbumHeight() {
        return this.albumHeight;
    }

    public int getAlbumPayStatus() {
        return this.albumPayStatus;
    }

    public String getAlbumUrl() {
        return this.albumUrl;
    }

    public int getAlbumWidth() {
        return this.albumWidth;
    }

    public int getBgHeight() {
        return this.bgHeight;
    }

    public Integer getChatStatus() {
        return this.chatStatus;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getCurrentResourcePage() {
        return this.currentResourcePage;
    }

    public String getDetailUrl() {
        return this.detailUrl;
    }

    public String getDistance() {
        return this.distance;
    }

    /**
     * Returns the live list, so changes to the returned list change this model.
     */
    public List<DynamicResourceVO> getDynamicResourceVOS() {
        return this.dynamicResourceVOS;
    }

    public String getGoddessIcon() {
        return this.goddessIcon;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public List<LabelVO> getLabelVOS() {
        return this.labelVOS;
    }

    public int getLastCheckIndex() {
        return this.lastCheckIndex;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getOfflineTime() {
        return this.offlineTime;
    }

    public Integer getOnlineStatus() {
        return this.onlineStatus;
    }

    public String getOnlineStatusColor() {
        return this.onlineStatusColor;
    }

    public String getOnlineStatusName() {
        return this.onlineStatusName;
    }

    public String getOverCount() {
        return this.overCount;
    }

    public int getPayForWechatId() {
        return this.payForWechatId;
    }

    public String getPhoto() {
        return this.photo;
    }

    public AlbumVO getRefreshAlbumVO() {
        return this.refreshAlbumVO;
    }

    public int getResourcePage() {
        return this.resourcePage;
    }

    public int getSelectIndex() {
        return this.selectIndex;
    }

    public int getSex() {
        return this.sex;
    }

    public UserDetailModel getUserDetailModel() {
        return this.userDetailModel;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserLabel() {
        return this.userLabel;
    }

    public Integer getUserRole() {
        return this.userRole;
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

    public String getWelfareHeatVal() {
        return this.welfareHeatVal;
    }

    public String getWelfareLabel() {
        return this.welfareLabel;
    }

    public boolean isHasBlur() {
        return this.hasBlur;
    }

    /**
     * Reads the isLast field; together with setLast, it forms the boolean property last.
     */
    public boolean isLast() {
        return this.isLast;
    }

    public boolean isLoadingResource() {
        return this.isLoadingResource;
    }

    public boolean isRefresh() {
        return this.refresh;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlbumHeight(int albumHeight) {
        this.albumHeight = albumHeight;
    }

    public void setAlbumPayStatus(int albumPayStatus) {
        this.albumPayStatus = albumPayStatus;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public void setAlbumWidth(int albumWidth) {
        this.albumWidth = albumWidth;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public void setChatStatus(Integer chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCurrentResourcePage(int currentResourcePage) {
        this.currentResourcePage = currentResourcePage;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Stores the given list as is, null included, replacing the initial empty list.
     */
    public void setDynamicResourceVOS(List<DynamicResourceVO> dynamicResourceVOS) {
        this.dynamicResourceVOS = dynamicResourceVOS;
    }

    public void setGoddessIcon(String goddessIcon) {
        this.goddessIcon = goddessIcon;
    }

    public void setHasBlur(boolean hasBlur) {
        this.hasBlur = hasBlur;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLabelVOS(List<LabelVO> labelVOS) {
        this.labelVOS = labelVOS;
    }

    /**
     * Writes the isLast field despite the shorter setter name.
     */
    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setLastCheckIndex(int lastCheckIndex) {
        this.lastCheckIndex = lastCheckIndex;
    }

    /**
     * Writes the isLoadingResource field; the setter name drops the "is" prefix.
     */
    public void setLoadingResource(boolean isLoadingResource) {
        this.isLoadingResource = isLoadingResource;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOnlineStatusColor(String onlineStatusColor) {
        this.onlineStatusColor = onlineStatusColor;
    }

    public void setOnlineStatusName(String onlineStatusName) {
        this.onlineStatusName = onlineStatusName;
    }

    public void setOverCount(String overCount) {
        this.overCount = overCount;
    }

    public void setPayForWechatId(int payForWechatId) {
        this.payForWechatId = payForWechatId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefreshAlbumVO(AlbumVO refreshAlbumVO) {
        this.refreshAlbumVO = refreshAlbumVO;
    }

    public void setResourcePage(int resourcePage) {
        this.resourcePage = resourcePage;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Stores the reference to the detail model; a later change to that object shows through
     * getUserDetailModel.
     */
    public void setUserDetailModel(UserDetailModel userDetailModel) {
        this.userDetailModel = userDetailModel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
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

    public void setWelfareHeatVal(String welfareHeatVal) {
        this.welfareHeatVal = welfareHeatVal;
    }

    public void setWelfareLabel(String welfareLabel) {
        this.welfareLabel = welfareLabel;
    }
}
