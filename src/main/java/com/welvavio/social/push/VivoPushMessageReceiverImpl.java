/*
 * Handles vivo push callbacks: a clicked notification's skip content is passed through
 * UrlUtils.fixUrlParam and opened in MainActivity, and a new token is published through
 * PushHelper.dispatchRegId, the same path as the Xiaomi id.
 */
package com.welvavio.social.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.util.UrlUtils;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
	@Override
	public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
		PushHelper.getInstance().startMainActivity(context, UrlUtils.fixUrlParam(upsNotificationMessage.getSkipContent()));
	}

	@Override
	public void onReceiveRegId(final Context context, final String token) {
		PushHelper.getInstance().dispatchRegId(token);
	}
}
