/*
 * Forwards pay success and failure broadcasts (the PrefKeys actions) to the page by calling the JS
 * function named by the activity's payCallbackName, as success or failure. Other actions are
 * ignored. It answers the same callback that PayResultHandler uses.
 */
package app.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.html.X5WebActivity;

import app.util.JsBridge;
import app.util.PrefKeys;

public class WebBroadcastReceiver extends BroadcastReceiver {
    public final X5WebActivity activity;

    public WebBroadcastReceiver(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        if (intent.getAction().equals(PrefKeys.ACTION_PAY_SUCCESS)) {
            JsBridge.sendSuccess(activity.payCallbackName, activity.wvTask);
        } else if (intent.getAction().equals(PrefKeys.ACTION_PAY_FAILURE)) {
            JsBridge.sendFailure(activity.payCallbackName, activity.wvTask);
        }
    }
}
