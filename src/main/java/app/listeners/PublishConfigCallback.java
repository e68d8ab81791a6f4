/*
 * Applies a configuration map from the server to PublishDateActivity: it sets the theme title and
 * shows or hides the example link. When the link is shown, it is bound to a click listener that
 * opens it in the web activity.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.html.X5WebActivity;

import app.net.callback.ApiRequests;

import java.util.HashMap;

public class PublishConfigCallback implements ApiRequests.ResultCallback {
    public final PublishDateActivity activity;

    public PublishConfigCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String tag, String error) {
    }

    @Override
    public void onSuccess(Object ojb) {
        JLog.d("首页[配置信息 ---- " + new Gson().toJson(ojb));
        // Assumes the result is a HashMap with String values, since both casts below are
        // unchecked.
        HashMap map = (HashMap) ojb;
        // A missing title leaves the current theme text unchanged.
        if (map.get("dating_event_title") != null) {
            String text = (String) map.get("dating_event_title");
            activity.mTvTheme.setText(text);
        }
        if (map.get("dating_event_example") != null) {
            String link = (String) map.get("dating_event_example");
            // A present but empty link hides the example view, just as a missing key does in the
            // else branch.
            if (TextUtils.isEmpty(link)) {
                activity.tv_example.setVisibility(View.GONE);
                return;
            }
            activity.tv_example.setVisibility(View.VISIBLE);
            // The link is captured when the listener is set, so a later config replaces it only by
            // setting a new listener.
            activity.tv_example.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                X5WebActivity.startWithEnterCode(PublishDateActivity.getHostContext(activity), link, false, 1147);
            });
        } else {
            activity.tv_example.setVisibility(View.GONE);
        }
    }
}
