/*
 * Wraps a list of AlbumVO entries in data on top of BaseResponse; the list is stored and returned
 * by reference.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryUserAlbumResponse
 *
 */
public class QueryUserAlbumResponse extends BaseResponse {

    public List<AlbumVO> data;

    public List<AlbumVO> getData() {
        return data;
    }

    public void setData(List<AlbumVO> data) {
        this.data = data;
    }
}
