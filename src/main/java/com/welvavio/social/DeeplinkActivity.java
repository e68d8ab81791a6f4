/*
 * Trampoline activity that turns a push-delivered link into an Intent and then closes itself. Both
 * a fresh launch and onNewIntent go through handleIntent. handleIntent reads the raw link
 * according to the device OS reported by PushHelper, URL-decodes it and repairs embedded url=
 * parameters with UrlUtils. It then opens MainActivity, or LauncherActivity when the decoded link
 * is the text "null".
 */
package com.welvavio.social;

import android.app.Activity;
import com.welvavio.social.login.LauncherActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.push.DeviceOS;
import com.welvavio.social.push.PushHelper;

import app.util.StringUtils;
import app.util.UrlUtils;

public class DeeplinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
        handleIntent(getIntent());
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            // Stays empty on devices that are neither OPPO nor Huawei, so MainActivity is then
            // started with whatever decoding an empty string yields.
            String uri = "";
            Intent mainIntent = new Intent(this, MainActivity.class);
            // OPPO delivers the link as an extra, Huawei in the data string after "uri="
            if (PushHelper.getInstance().getDeviceOs() == DeviceOS.OPPO) {
                Bundle extras = intent.getExtras();
                uri = extras.getString("uri");
            } else if (PushHelper.getInstance().getDeviceOs() == DeviceOS.HUAWEI) {
                uri = intent.getDataString();
                if (uri != null && !TextUtils.isEmpty(uri) && uri.contains("uri=")){
                    String[] split = uri.split("uri=");
                    if (split.length == 2){
                        uri = split[1];
                    }
                }
            }
            String urlDecode = StringUtils.urlDecode(uri);
            if (urlDecode != null && urlDecode.contains("url=")) {
                urlDecode = UrlUtils.fixUrlParam(urlDecode);
            } else if ("null".equals(urlDecode)) {
                mainIntent = new Intent(this, LauncherActivity.class);
            }
            mainIntent.setData(Uri.parse(urlDecode));
            // NEW_TASK allows the target to be started cleanly from this short-lived entry
            // activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
            // Closing here keeps the trampoline out of the back stack.
            finish();
        }
    }
}
