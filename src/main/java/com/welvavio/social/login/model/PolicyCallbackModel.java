/*
 * Serializable holder for an album item's code, audit status, remark and url, its list position
 * and a resource id, with a getter and setter for each. A four-argument constructor fills the
 * album fields in one call.
 */
package com.welvavio.social.login.model;

import java.io.Serializable;

public class PolicyCallbackModel implements Serializable {
    public String albumCode;
    public Integer auditStatus;
    public String albumUrl;
    public String auditRemark;
    public int position;
    public String resourceId;

    public String getAlbumCode() {
        return albumCode;
    }

    /**
     * auditStatus is an Integer, so it is null when never set, unlike position, which defaults to
     * 0. Unboxing it without a null check would throw.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getPosition() {
        return position;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public PolicyCallbackModel() {
    }

    /**
     * Sets only the four album fields; position stays 0 and resourceId stays null until their
     * setters are called.
     */
    public PolicyCallbackModel(String albumCode, Integer auditStatus, String albumUrl, String auditRemark) {
        this.albumCode = albumCode;
        this.auditStatus = auditStatus;
        this.albumUrl = albumUrl;
        this.auditRemark = auditRemark;
    }
}
