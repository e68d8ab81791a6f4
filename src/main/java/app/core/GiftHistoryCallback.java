/*
 * Handles a local lookup of a gift message, using the JSON params (receiveStatus, sessionId,
 * giftType, recordCode) given at construction. When a message is found, the first one gets the new
 * receive status, is saved through updateIMMessageStatus and is announced to the other side
 * through sendGiftNotice. When none is found, the P2P session's history is pulled and
 * GiftRecordSyncCallback searches it by recordCode. Failures and exceptions are ignored.
 */
package app.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.MainActivity;

import java.util.List;

/**
 * 查到礼物消息后更新签收状态并通知对方
 *
 */
public class GiftHistoryCallback implements RequestCallback<List<IMMessage>> {
    public final MainActivity activity;
    public final JSONObject params;

    public GiftHistoryCallback(MainActivity activity, JSONObject params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(List<IMMessage> list_message) {
        if (list_message.size() > 0) {
            //查到记录之后更新记录，然后通知对方
            IMMessage imMessage = list_message.get(0);
            //更新本地消息
            int receiveStatus = params.getIntValue("receiveStatus");
            String sessionId = params.getString("sessionId");
            ((GiftMsgAttachment) imMessage.getAttachment()).sendGiftData.receiveStatus = receiveStatus;
            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
            //对方签收消息
            activity.sendGiftNotice(params.getInteger("giftType"), sessionId, receiveStatus, imMessage);
        } else {
            String recordCode = params.getString("recordCode");
            String sessionId = params.getString("sessionId");
            // Without a recordCode there is nothing to match, and without a sessionId there is no
            // session to pull, so the search stops.
            if (TextUtils.isEmpty(recordCode) || TextUtils.isEmpty(sessionId)) {
                return;
            }
            //查不到消息记录时，拉取该会话的历史消息再查找
            IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
            NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 50, false)
                    .setCallback(new GiftRecordSyncCallback(this, recordCode, sessionId));
        }
    }

    @Override
    public void onFailed(int i) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
