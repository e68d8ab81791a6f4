// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.MsgService): sending, storing and
// querying messages, unread counts and the conversation list, all held by the in-process
// replacement com.netease.nimlib.InProcessIm.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

public class MsgService {

    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    private final InProcessIm im = InProcessIm.get();

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return im.send(message);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return im.saveLocal(message, notify, message.getTime());
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        return im.saveLocal(message, notify, time);
    }

    public void updateIMMessageStatus(IMMessage message) {
        im.update(message);
    }

    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        return im.revoke(message);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return im.sendNotification(notification);
    }

    /** Up to limit messages of the anchor's session older than the anchor (time 0: the newest), newest first. */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return InProcessIm.done(im.history(anchor, limit));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return InProcessIm.done(im.byUuid(uuids));
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        im.clearHistory(account, sessionType);
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType) {
        im.clearHistory(sessionId, sessionType);
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
        im.clearHistory(sessionId, sessionType);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        im.clearUnread(account, sessionType);
    }

    /** The open session: its messages add no unread count. MSG_CHATTING_ACCOUNT_NONE closes it. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        im.setChatting(account, sessionType);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InProcessIm.done(im.recentContacts());
    }

    public int getTotalUnreadCount() {
        return im.totalUnread();
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        im.parser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        im.filters.add(filter);
    }

    /** No word list stands here: every text passes unchanged (operator 0). */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}
