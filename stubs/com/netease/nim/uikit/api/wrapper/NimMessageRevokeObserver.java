// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver):
// when the peer takes a message back, a tip takes its place in the chat (unless the app's revoke
// filter says otherwise).
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage message = notification.getMessage();
        if (message == null || (NimUIKitImpl.getMsgRevokeFilter() != null && NimUIKitImpl.getMsgRevokeFilter().shouldIgnore(message))) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(NimUIKitImpl.context.getString(R.string.message_revoked_by_peer));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, message.getTime());
    }
}
