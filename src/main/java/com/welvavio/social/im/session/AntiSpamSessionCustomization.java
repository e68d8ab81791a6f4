/*
 * Customizes chat sessions so that each outgoing message goes through the messaging service's
 * local anti-spam check before sending and stickers are built as sticker attachments. Activity
 * results are ignored.
 */
package com.welvavio.social.im.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.extension.StickerAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

public final class AntiSpamSessionCustomization extends SessionCustomization {
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        return new StickerAttachment(category, item);
    }

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        // Starts at 0 so that a null check result falls through the switch and the message is
        // allowed; case 1 below can only run when a result exists.
        int result = 0;
        LocalAntiSpamResult localAntiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
        if (localAntiSpamResult != null) {
            result = localAntiSpamResult.getOperator();
        }
        // Operator 1 sends the content returned by the check in place of the original, 2 blocks
        // the send, 3 sends with the client anti-spam flag set, and any other value sends the
        // message unchanged.
        switch (result) {
            case 1:
                message.setContent(localAntiSpamResult.getContent());
                return true;
            case 2:
                return false;
            case 3:
                message.setClientAntiSpam(true);
                break;
        }
        return true;
    }
}
