/*
 * Sends a chosen gift as a peer-to-peer custom message through the RecommendListDialog reached via
 * owner.owner, optionally followed by an invite text message to the same user; gift model checks
 * are ignored.
 */
package app.dialog;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GiftSendCallback implements GiftProvider.Callback {

    public final RecommendListConfirmListener owner;

    public GiftSendCallback(RecommendListConfirmListener owner){
        this.owner = owner;
    }

    @Override
    public void checkGiftModel(String giftCode, String imAddress, int giftNum) {
    }

    @Override
    public void sendGift(GiftSendData data, String inviteText, IMMessage auditMsg) {
        // Null data sends nothing; the text message also needs data because its recipient is
        // data.userId.
        if (data != null) {
            GiftMsgAttachment attachment = new GiftMsgAttachment(data);
            IMMessage msg = MessageBuilder.createCustomMessage(data.userId, SessionTypeEnum.P2P,
                    "赠送礼物", attachment);
            owner.owner.sendMessage(msg);
        }
        // A null or empty inviteText skips the second message, so only the gift attachment goes
        // out.
        if (data != null && !TextUtils.isEmpty(inviteText)) {
            IMMessage textMessage = MessageBuilder.createTextMessage(data.userId, SessionTypeEnum.P2P, inviteText);
            owner.owner.sendMessage(textMessage);
        }
    }
}
