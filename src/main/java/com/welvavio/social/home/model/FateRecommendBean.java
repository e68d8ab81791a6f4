/*
 * Serializable record of one recommended user. age, goddessStatus and userRole are ints that
 * default to 0 when unset, and the string fields default to null. The accessor names follow the
 * field name nikeName as spelled, so anything that maps this bean by property name sees nikeName.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class FateRecommendBean implements Serializable {
    public int age;
    public String albumType;
    public int goddessStatus;
    public String imId;
    public String narrowAlbumUrl;
    public String nikeName;
    public String sourceUrl;
    public String userId;
    /**
     * Unset, this is 0, the same as an explicit 0, so callers cannot tell an unset role from a
     * zero role.
     */
    public int userRole;

    public int getAge() {
        return age;
    }

    public String getAlbumType() {
        return albumType;
    }

    public int getGoddessStatus() {
        return goddessStatus;
    }

    public String getImId() {
        return imId;
    }

    public String getNarrowAlbumUrl() {
        return narrowAlbumUrl;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public void setGoddessStatus(int goddessStatus) {
        this.goddessStatus = goddessStatus;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setNarrowAlbumUrl(String narrowAlbumUrl) {
        this.narrowAlbumUrl = narrowAlbumUrl;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
