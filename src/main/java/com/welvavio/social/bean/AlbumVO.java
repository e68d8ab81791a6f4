/*
 * Serializable record for one album item: codes and URLs, integer status, payment and review
 * fields, plus a selection flag, each reached through a getter and setter. The int and boolean
 * fields default to 0 and false when never set.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class AlbumVO implements Serializable {

    public String albumCode;
    public String albumUrl;
    public int albumStatus;
    public String coverUrl;
    public int albumPayStatus;
    /**
     * The pay amount is an int, so no fractional value can be stored here.
     */
    public int albumPayAmount;
    public int albumFiredStatus;
    public int verifySeq;
    /**
     * The bean-style accessors are isLast() and setLast(), not getIsLast().
     */
    public boolean isLast;
    /**
     * dataFlag has a getter but no setter, so it is written only through the public field.
     */
    public int dataFlag;
    public String errorMsg;

    /**
     * isSelect is read by isSelect() and written by setSelect(). It is an ordinary field, so
     * serializing the object carries the selection state along with the other data.
     */
    public boolean isSelect;

    public int albumType;

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAlbumCode() {
        return albumCode;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public int getAlbumStatus() {
        return albumStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getAlbumPayStatus() {
        return albumPayStatus;
    }

    public int getAlbumPayAmount() {
        return albumPayAmount;
    }

    public int getAlbumFiredStatus() {
        return albumFiredStatus;
    }

    public int getVerifySeq() {
        return verifySeq;
    }

    public boolean isLast() {
        return isLast;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public void setAlbumStatus(int albumStatus) {
        this.albumStatus = albumStatus;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setAlbumPayStatus(int albumPayStatus) {
        this.albumPayStatus = albumPayStatus;
    }

    public void setAlbumPayAmount(int albumPayAmount) {
        this.albumPayAmount = albumPayAmount;
    }

    public void setAlbumFiredStatus(int albumFiredStatus) {
        this.albumFiredStatus = albumFiredStatus;
    }

    public void setVerifySeq(int verifySeq) {
        this.verifySeq = verifySeq;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
