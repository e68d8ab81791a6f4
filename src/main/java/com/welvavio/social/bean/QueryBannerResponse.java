package com.welvavio.social.bean;

import com.welvavio.social.message.model.BannerModel;

import java.util.List;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of banner/banner: the banners of the asked bannerType.
 */
public class QueryBannerResponse extends BaseResponse {

    public List<BannerModel> data;

    public List<BannerModel> getData() {
        return data;
    }
}
