/*
 * Wraps a UserFirstVerifyAlbumListVO list in data beside the inherited BaseResponse fields; the
 * getter returns the stored list itself, so callers share it.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryUserFirstVerifyAlbumListResponse
 *
 */
public class QueryUserFirstVerifyAlbumListResponse extends BaseResponse {

    public List<UserFirstVerifyAlbumListVO> data;

    public List<UserFirstVerifyAlbumListVO> getData() {
        return data;
    }

    public void setData(List<UserFirstVerifyAlbumListVO> data) {
        this.data = data;
    }
}
