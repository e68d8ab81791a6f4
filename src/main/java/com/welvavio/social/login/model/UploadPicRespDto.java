/*
 * Holds the resource id, upload address and uploadAuth value returned for a picture upload, as
 * public fields with getters and setters. PolicyModel carries it as its data payload.
 */
package com.welvavio.social.login.model;

public class UploadPicRespDto {
    public String resourceId;
    public String uploadAddress;
    public String uploadAuth;

    public String getResourceId() {
        return resourceId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }
}
