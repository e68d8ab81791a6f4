package com.welvavio.social.square.model;

/**
 * The reply data of dynamic/like: the like count after the tap, whether I like it now, and the sign state.
 */
public class LikeModel {

    public int count;
    public int like;
    public int signStatus;

    public int getCount() {
        return count;
    }

    public int getLike() {
        return like;
    }

    public int getSignStatus() {
        return signStatus;
    }
}
