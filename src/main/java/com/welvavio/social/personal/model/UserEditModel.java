/*
 * Plain holder for one review entry with a type, a status and its content; the accessors only read
 * or assign the fields.
 */
package com.welvavio.social.personal.model;

public class UserEditModel {
    public int reviewType;
    public int reviewStatus;
    public String reviewContent;

    public String getReviewContent() {
        return reviewContent;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }
}
