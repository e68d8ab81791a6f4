/*
 * Searches a batch of pulled history messages for the gift whose recordCode GiftHistoryCallback
 * could not find locally. Each custom message with an attachment is converted to JSON, and
 * messages of type 3 are read as sent-gift messages. A match gets the owner's receiveStatus, is
 * saved through MsgService.updateIMMessageStatus and triggers MainActivity.sendGiftNotice. Null or
 * empty results, failures and exceptions do nothing.
 */
package app.core;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 在拉取的历史消息中查找对应的礼物记录，更新签收状态
 *
 */
public class GiftRecordSyncCallback implements RequestCallback<List<IMMessage>> {
    public final GiftHistoryCallback owner;
    public final String recordCode;
    public final String sessionId;

    public GiftRecordSyncCallback(GiftHistoryCallback owner, String recordCode, String sessionId) {
        this.owner = owner;
        this.recordCode = recordCode;
        this.sessionId = sessionId;
    }

    @Override
    public void onSuccess(List<IMMessage> list_message) {
        // Unlike the local lookup in GiftHistoryCallback, this path checks for a null list and
        // skips it.
        if (list_message != null && list_message.size() > 0) {
            for (IMMessage imMessage : list_message) {
                if (imMessage.getMsgType().equals(MsgTypeEnum.custom) && imMessage.getAttachment() != null) {
                    JSONObject jsonData = JSON.parseObject(imMessage.getAttachment().toJson(false));
                    if (jsonData.getInteger("type") == 3) {
                        //发送礼物消息
                        GiftSendData giftData = ((GiftMsgAttachment) imMessage.getAttachment()).sendGiftData;
                        // The loop does not stop after a match, so every message with this
                        // recordCode is updated and each one sends its own notice.
                        if (giftData != null && giftData.recordCode.equals(recordCode)) {
                            //对应的礼物发送记录
                            //更新本地消息
                            int receiveStatus = owner.params.getIntValue("receiveStatus");
                            ((GiftMsgAttachment) imMessage.getAttachment()).sendGiftData.receiveStatus = receiveStatus;
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                            //对方签收消息
                            owner.activity.sendGiftNotice(owner.params.getInteger("giftType"), sessionId, receiveStatus, imMessage);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int i) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
