/*
 * Reads the map activity's configuration map on success and stores its dating_event_play value as
 * the activity's share URL; a failure changes nothing.
 */
package app.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.MilkMapActivity;

import app.net.callback.ApiRequests;

import java.util.HashMap;

public class MilkMapConfigCallback implements ApiRequests.ResultCallback {
    public final MilkMapActivity activity;

    public MilkMapConfigCallback(MilkMapActivity milkMapActivity) {
        this.activity = milkMapActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        JLog.d("首页[配置信息 ---- " + new Gson().toJson(obj));
        HashMap hashMap = (HashMap) obj;
        // The share URL is replaced only when the key holds a non-empty String. A missing or empty
        // value keeps the earlier URL, and a value of another type throws ClassCastException.
        if (hashMap.get("dating_event_play") != null) {
            String str = (String) hashMap.get("dating_event_play");
            if (!TextUtils.isEmpty(str)) {
                MilkMapActivity.setShareUrl(this.activity, str);
            }
        }
    }

    @Override
    public void onFail(String str, String str2) {
    }
}
