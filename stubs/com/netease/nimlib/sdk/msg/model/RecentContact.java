// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.RecentContact): one row of the
// conversation list: the session, its last message and its unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return last == null ? null : last.getFromAccount();
    }

    public String getFromNick() {
        return last == null ? null : last.getFromNick();
    }

    public String getRecentMessageId() {
        return last == null ? null : last.getUuid();
    }

    public String getContent() {
        return last == null ? null : last.getContent();
    }

    public MsgTypeEnum getMsgType() {
        return last == null ? null : last.getMsgType();
    }

    public MsgStatusEnum getMsgStatus() {
        return last == null ? null : last.getStatus();
    }

    public MsgAttachment getAttachment() {
        return last == null ? null : last.getAttachment();
    }

    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Used by the in-process replacement to move the row on. */
    public void update(IMMessage message, int unreadCount) {
        this.last = message;
        this.unreadCount = unreadCount;
    }
}
