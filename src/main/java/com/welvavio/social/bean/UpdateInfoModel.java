/*
 * Plain holder of update details: content, lastest, md5, size, string and upgrade. Each field has
 * a getter and setter that only read or write it.
 */
package com.welvavio.social.bean;

public class UpdateInfoModel {

    public String content;
    public String lastest;
    public String md5;
    /**
     * size is a primitive int, so it reads as 0 when never set. Every other field is a String that
     * starts null.
     */
    public int size;
    public String string;
    public String upgrade;

    public String getContent() {
        return content;
    }

    public String getLastest() {
        return lastest;
    }

    public String getMd5() {
        return md5;
    }

    public int getSize() {
        return size;
    }

    public String getString() {
        return string;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastest(String lastest) {
        this.lastest = lastest;
    }

    /**
     * Stores the md5 value as given. No format or length check is done here.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setString(String string) {
        this.string = string;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }
}
