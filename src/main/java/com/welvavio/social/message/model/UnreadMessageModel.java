/*
 * Serializable holder of one unread message count, which is 0 until set.
 */
package com.welvavio.social.message.model;

import java.io.Serializable;

public class UnreadMessageModel implements Serializable {

    public int unreadMsgCount;

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
