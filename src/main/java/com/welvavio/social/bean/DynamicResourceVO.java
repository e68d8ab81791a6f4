/*
 * Serializable record for one media resource attached to a post: owning code, resource code,
 * publish date, sequence, type, URL and video cover URL, plus a selection flag. It is the element
 * type of DynamicVO's resources list.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class DynamicResourceVO implements Serializable {

    public String dynamicCode;
    public String resourceCode;
    public String publishDate;
    /**
     * resourceSeq and resourceType are boxed Integers that stay null when unset. Unboxing a null
     * one into int throws NullPointerException, so check before arithmetic or a switch.
     */
    public Integer resourceSeq;
    public Integer resourceType;
    public String resourceUrl;
    public String videoCoverUrl;

    /**
     * Unlike the boxed fields, isSelect is a primitive that defaults to false.
     */
    public boolean isSelect;
    
    public String getDynamicCode() {
        return dynamicCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public Integer getResourceSeq() {
        return resourceSeq;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public void setResourceSeq(Integer resourceSeq) {
        this.resourceSeq = resourceSeq;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
