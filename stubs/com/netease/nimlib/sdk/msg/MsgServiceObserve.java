// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.MsgServiceObserve): registers the
// observers the in-process replacement calls when messages, notifications and list rows change.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public class MsgServiceObserve {

    private final InProcessIm im = InProcessIm.get();

    /** Received messages, and messages saved locally with notify set. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        InProcessIm.toggle(im.receiveObservers, observer, register);
    }

    /** A message whose status changed (sent, failed, read). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        InProcessIm.toggle(im.statusObserversMsg, observer, register);
    }

    /** The conversation-list rows that changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        InProcessIm.toggle(im.recentObservers, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        InProcessIm.toggle(im.notificationObservers, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        InProcessIm.toggle(im.broadcastObservers, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        InProcessIm.toggle(im.receiptObservers, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        InProcessIm.toggle(im.revokeObservers, observer, register);
    }
}
