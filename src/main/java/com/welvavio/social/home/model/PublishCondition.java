/*
 * Serializable bundle of three flags, two strings, a status number and an album list, each stored
 * as a public field. Every field has a getter, but only approve, datingPic and the album list have
 * setters. The remaining fields must be written directly through their public fields.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.bean.AlbumVO;

import java.io.Serializable;
import java.util.List;

public class PublishCondition implements Serializable {
   public boolean approve;
   public boolean datingPic;
   public boolean datingPicData;
   public String realUserAuthContent;
   public String datingPicUrl;
   /**
    * The status is a bare int with no range check, and it is 0 until assigned.
    */
   public int datingPicStatus;
   /**
    * The getter returns this same list reference, so changes made through it show up for every
    * holder of this object.
    */
   public List<AlbumVO> datingEventAlbumList;

    public List<AlbumVO> getDatingEventAlbumList() {
        return datingEventAlbumList;
    }

    public int getDatingPicStatus() {
        return datingPicStatus;
    }

    public String getDatingPicUrl() {
        return datingPicUrl;
    }

    public String getRealUserAuthContent() {
        return realUserAuthContent;
    }

    public boolean isApprove() {
        return approve;
    }

    public boolean isDatingPic() {
        return datingPic;
    }

    public boolean isDatingPicData() {
        return datingPicData;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public void setDatingEventAlbumList(List<AlbumVO> datingEventAlbumList) {
        this.datingEventAlbumList = datingEventAlbumList;
    }

    public void setDatingPic(boolean datingPic) {
        this.datingPic = datingPic;
    }
}
