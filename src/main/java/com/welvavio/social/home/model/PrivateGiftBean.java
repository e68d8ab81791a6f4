/*
 * Carries two gift counters on top of the BaseResponse fields, read and written through plain
 * getters and setters.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class PrivateGiftBean extends BaseResponse {
    public int count;
    /**
     * Like count, this is 0 until it is set.
     */
    public int remainingCount;

    public int getCount() {
        return count;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }
}
