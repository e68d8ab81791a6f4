/*
 * Serializable container for activity square data: activity entries, activity types, banners, city
 * and province lists, and an entry flag, each with a plain getter and setter. Setters store the
 * list reference as given, and a list that was never set stays null, so callers should check
 * before iterating.
 */
package com.welvavio.social.bean;

import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.square.model.SquareModel;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class implements Serializable, every list element type must also be serializable or
 * writing the object fails. No serialVersionUID is declared, so the default one changes whenever
 * fields change.
 */
public class ActivitySquareRespDto implements Serializable {

    public List<SquareModel> activityList;
    public List<ActivityTypeModel> activityTypeList;
    public List<BannerModel> bannerList;
    public List<CityVO> cityList;
    public List<ProvinceVO> provinceList;
    // 是否开放入口
    public boolean openEntryFlag;
    public List<SquareModel> getActivityList() {
        return activityList;
    }

    public List<ActivityTypeModel> getActivityTypeList() {
        return activityTypeList;
    }

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public List<CityVO> getCityList() {
        return cityList;
    }

    public List<ProvinceVO> getProvinceList() {
        return provinceList;
    }

    public boolean isOpenEntryFlag() {
        return openEntryFlag;
    }

    public void setActivityList(List<SquareModel> activityList) {
        this.activityList = activityList;
    }

    public void setActivityTypeList(List<ActivityTypeModel> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCityList(List<CityVO> cityList) {
        this.cityList = cityList;
    }

    public void setOpenEntryFlag(boolean openEntryFlag) {
        this.openEntryFlag = openEntryFlag;
    }

    public void setProvinceList(List<ProvinceVO> provinceList) {
        this.provinceList = provinceList;
    }
}
