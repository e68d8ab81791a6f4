/*
 * Receives the messages looked up for a gift-status notice and copies the notice's receive status
 * onto the first message's gift attachment. It then persists that message and hands the status,
 * gift type and session id to the screen. The notice data comes in through the constructor and is
 * read only after the lookup succeeds; failures and exceptions do nothing.
 */
package app.social.core;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.Main2Activity;

import java.util.List;

/**
 * The gift message a gift-status notice names: its receive status is saved locally, then the
 * older main screen writes the tip that goes with it.
 */
public class GiftMessageCallback implements RequestCallback<List<IMMessage>> {
    public final Main2Activity activity;
    public final JSONObject data;

    public GiftMessageCallback(Main2Activity activity, JSONObject data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onSuccess(List<IMMessage> messages) {
        // An empty list updates nothing and shows no tip.
        if (messages.size() > 0) {
            IMMessage message = messages.get(0);
            // getIntValue yields 0 when the key is missing.
            int receiveStatus = data.getIntValue("receiveStatus");
            ((GiftMsgAttachment) message.getAttachment()).sendGiftData.receiveStatus = receiveStatus;
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            activity.handleGiftMessage(data.getIntValue("giftType"), data.getString("sessionId"), receiveStatus, message);
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
