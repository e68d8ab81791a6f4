/*
 * Handles the gift provider's send callback for one GiftAction. When gift data is present, it logs
 * an action code with the gift code and sends the prepared message. A non-blank tip text is then
 * sent as an extra text message to the same account and session type. Gift model checks are
 * accepted and do nothing.
 */
package app.im.gift;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.im.actions.GiftAction;

import app.net.callback.ApiRequests;
import app.util.StringUtils;

/**
 * 礼物发送
 *
 */
public class GiftSendCallback implements GiftProvider.Callback {

    public final GiftAction action;

    public GiftSendCallback(GiftAction action) {
        this.action = action;
    }

    @Override
    public void sendGift(GiftSendData giftSendData, String tipTxt, IMMessage msgKey) {
        // Logging and sending test the same condition separately, so a null gift skips both, while
        // the tip text can still be sent on its own.
        if (giftSendData != null) {
            ApiRequests.getInstance().logAction("1066",giftSendData.giftCode);
        }
        if (giftSendData != null) {
            action.sendMessage(msgKey);
        }
        if (StringUtils.isNotBlank(tipTxt)) {
            action.sendMessage(MessageBuilder.createTextMessage(action.getAccount(), action.getSessionType() , tipTxt));
        }
    }

    @Override
    public void checkGiftModel(String giftCode, String toAccId, int giftNum) {
    }
}
