/*
 * Handles Xiaomi push callbacks. A clicked notification's "uri" extra goes through
 * UrlUtils.fixUrlParam and is opened in MainActivity by the shared PushHelper, and both arrival
 * and click are reported to VdsAgent. A successful register result is stored in mRegId and passed
 * to PushHelper.dispatchRegId. Pass-through messages and other command results are ignored.
 */
package com.welvavio.social.push;

import android.content.Context;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.util.UrlUtils;

import java.util.List;

public class MiMessageReceiver extends PushMessageReceiver {
    /**
     * Set only by a successful register result.
     */
    public String mRegId;
    public String mMessage;


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        VdsAgent.onXiaoMiMessageClick(this, context, message);
        String uri = UrlUtils.fixUrlParam(message.getExtra().get("uri"));
        PushHelper.getInstance().startMainActivity(context, uri);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        VdsAgent.onXiaoMiMessageArrived(this, context, message);
    }


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list gives null here instead of throwing; the first argument
        // holds the registration id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only result code zero counts as success; on any other code mRegId keeps its earlier
            // value and nothing is dispatched.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                PushHelper.getInstance().dispatchRegId(mRegId);
            }
        }
    }
}
