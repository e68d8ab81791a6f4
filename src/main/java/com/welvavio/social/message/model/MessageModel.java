/*
 * Serializable row data for the message list shown by MessageAdapter. MessageAdapter reads the
 * type name, icon, default content, time and unread count. jumpUrl and msgTypeCode are carried
 * here but not read by that adapter.
 */
package com.welvavio.social.message.model;

import java.io.Serializable;

public class MessageModel implements Serializable {

    /**
     * MessageAdapter parses this as HTML, so tags in it appear as styled text, not as literal
     * characters.
     */
    public String defaultMsgContent;
    public String defaultMsgTime;
    public String jumpUrl;
    public String msgTypeCode;
    public String msgTypeIcon;
    public String msgTypeName;
    /**
     * Drives the list badge: 0 hides it, and any value over 99 shows as "99+".
     */
    public int unreadMsgCount;

    public String getDefaultMsgContent() {
        return defaultMsgContent;
    }

    public String getDefaultMsgTime() {
        return defaultMsgTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public String getMsgTypeIcon() {
        return msgTypeIcon;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setDefaultMsgContent(String defaultMsgContent) {
        this.defaultMsgContent = defaultMsgContent;
    }

    public void setDefaultMsgTime(String defaultMsgTime) {
        this.defaultMsgTime = defaultMsgTime;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMsgTypeCode(String msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }

    public void setMsgTypeIcon(String msgTypeIcon) {
        this.msgTypeIcon = msgTypeIcon;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
