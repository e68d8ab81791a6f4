/*
 * Handles push data messages delivered through the HeyTap push SDK callback, reading each
 * message's content as it arrives.
 */
package com.welvavio.social.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * 推送消息回调
 */
public class PushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // The application context stays valid after this callback returns, unlike the context
        // passed in.
        Context applicationContext = context.getApplicationContext();

        String message = dataMessage.getContent();
    }
}
