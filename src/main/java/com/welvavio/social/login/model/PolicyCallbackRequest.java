/*
 * Serializable request holder for an album resource callback. It carries string identifiers and a
 * path, plus integer flags, sequence numbers, a position, a size and a pay flag, each with a
 * getter and setter. No method checks the values or links them, so any combination the caller sets
 * is held as is.
 */
package com.welvavio.social.login.model;

import java.io.Serializable;

public class PolicyCallbackRequest implements Serializable {
    /**
     * albumCode, callbackCode and resourceId are null until set; nothing here requires them.
     */
    public String albumCode;
    public String callbackCode;
    public String resourceId;
    /**
     * Flags are plain ints with no named constants, so an unset flag reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    public int lastVideoPicFlag;
    public int verifyFlag;
    public int fileType;
    /**
     * path is null until setPath is called and is not checked here.
     */
    public String path;
    public int videoPicFlag;
    /**
     * Sequence numbers likewise default to 0 and are not range-checked.
     */
    public int verifySeq;
    public int videoPicSeq;
    public int position;
    /**
     * Width and height are ints defaulting to 0; no positive-size rule is enforced here.
     */
    public int albumWidth;
    public int albumHeight;
    public int resourcePayFlag;

    public String getAlbumCode() {
        return albumCode;
    }

    public String getCallbackCode() {
        return callbackCode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getLastVideoPicFlag() {
        return lastVideoPicFlag;
    }

    public int getVerifyFlag() {
        return verifyFlag;
    }

    public int getFileType() {
        return fileType;
    }

    public String getPath() {
        return path;
    }

    public int getVideoPicFlag() {
        return videoPicFlag;
    }

    public int getVerifySeq() {
        return verifySeq;
    }

    public int getVideoPicSeq() {
        return videoPicSeq;
    }

    public int getPosition() {
        return position;
    }

    public int getAlbumWidth() {
        return albumWidth;
    }

    public int getAlbumHeight() {
        return albumHeight;
    }

    public int getResourcePayFlag() {
        return resourcePayFlag;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setCallbackCode(String callbackCode) {
        this.callbackCode = callbackCode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setLastVideoPicFlag(int lastVideoPicFlag) {
        this.lastVideoPicFlag = lastVideoPicFlag;
    }

    public void setVerifyFlag(int verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoPicFlag(int videoPicFlag) {
        this.videoPicFlag = videoPicFlag;
    }

    public void setVerifySeq(int verifySeq) {
        this.verifySeq = verifySeq;
    }

    public void setVideoPicSeq(int videoPicSeq) {
        this.videoPicSeq = videoPicSeq;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAlbumWidth(int albumWidth) {
        this.albumWidth = albumWidth;
    }

    public void setAlbumHeight(int albumHeight) {
        this.albumHeight = albumHeight;
    }

    public void setResourcePayFlag(int resourcePayFlag) {
        this.resourcePayFlag = resourcePayFlag;
    }
}
