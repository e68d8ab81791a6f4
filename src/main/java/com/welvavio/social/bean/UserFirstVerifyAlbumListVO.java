/*
 * Carries one entry of a user's first verification album list as a serializable record of public
 * fields; each getter returns its field and each setter stores its argument, with no checks.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * 用户首次验证相册列表出参
 */
public class UserFirstVerifyAlbumListVO implements Serializable {
    /**
     * albumCode, albumUrl, coverUrl and errorMsg are null until set, while every int field here
     * reads 0 when unset.
     */
    public String albumCode; // 相册编码
    public int albumFiredStatus; // 相册审核状态
    /**
     * Plain int with no range check, so any value, including a negative one, is stored as given.
     */
    public int albumPayAmount; // 相册付费数额
    public int albumPayStatus; // 相册付费状态
    public int albumStatus; // 相册状态
    public int albumType; // 相册类型
    public String albumUrl; // 相册地址
    public String coverUrl; // 封面地址
    public String errorMsg; // 失败理由
    /**
     * Nothing in this class sorts entries or checks that verifySeq values are unique across a
     * list.
     */
    public int verifySeq; // 相册顺序

    public String getAlbumCode() {
        return this.albumCode;
    }

    public int getAlbumFiredStatus() {
        return this.albumFiredStatus;
    }

    public int getAlbumPayAmount() {
        return this.albumPayAmount;
    }

    public int getAlbumPayStatus() {
        return this.albumPayStatus;
    }

    public int getAlbumStatus() {
        return this.albumStatus;
    }

    public int getAlbumType() {
        return this.albumType;
    }

    public String getAlbumUrl() {
        return this.albumUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public int getVerifySeq() {
        return this.verifySeq;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAlbumFiredStatus(int albumFiredStatus) {
        this.albumFiredStatus = albumFiredStatus;
    }

    public void setAlbumPayAmount(int albumPayAmount) {
        this.albumPayAmount = albumPayAmount;
    }

    public void setAlbumPayStatus(int albumPayStatus) {
        this.albumPayStatus = albumPayStatus;
    }

    public void setAlbumStatus(int albumStatus) {
        this.albumStatus = albumStatus;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Accepts any int, including duplicates of another entry's sequence value.
     */
    public void setVerifySeq(int verifySeq) {
        this.verifySeq = verifySeq;
    }
}
