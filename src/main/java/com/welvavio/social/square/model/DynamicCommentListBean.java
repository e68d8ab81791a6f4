/*
 * Models a page of comment rows. The page type extends BaseListResponse and adds rows. Each row
 * wraps one MainComment next to a userId, and MainComment carries the text, the author and the
 * like data.
 */
package com.welvavio.social.square.model;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * A page of dynamic/queryDynamicComments: each row is a comment with its main comment.
 */
public class DynamicCommentListBean extends BaseListResponse {

    /**
     * Null until set, so check getRows before iterating.
     */
    public List<RowBean> rows;

    public List<RowBean> getRows() {
        return rows;
    }

    public static class RowBean {
        /**
         * Despite the plural name this holds a single MainComment object, which may be null.
         */
        public MainComment mainComments;
        public String userId;

        public MainComment getMainComments() {
            return mainComments;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class MainComment {
        /**
         * commentCode identifies the comment; the other strings are shown as received, with no
         * parsing here.
         */
        public String commentCode;
        public String commentContent;
        public String commentTime;
        public String userId;
        public String nickName;
        public String headUrl;
        public String parentNickName;
        /**
         * likeCount and likeStatus are the only fields with setters, so a shown comment's like
         * state can be updated on the existing object.
         */
        public int likeCount;
        public int likeStatus;

        public String getCommentCode() {
            return commentCode;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getParentNickName() {
            return parentNickName;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }
    }
}
