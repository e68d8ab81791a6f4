/*
 * Stores the server's media count limit in the activity's maxCount. Whether this request succeeds
 * or fails, loadDraft runs afterwards, so the draft loads only once this call returns.
 */
package app.social.main.square;

import com.welvavio.social.square.PublishDynamicActivity;

import app.net.callback.ApiHelper;

import java.util.Map;

/**
 * The media limit from the server's settings, then the draft is loaded.
 */
public class ConfigCallback implements ApiHelper.ResultCallback {
    public final PublishDynamicActivity activity;

    public ConfigCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        Map<String, String> configs = (Map<String, String>) object;
        // If the map or the key is missing, maxCount keeps its earlier value. A non-numeric value
        // makes parseInt throw before loadDraft is reached.
        if (configs != null && configs.get("dynamic.media.limit.count") != null) {
            activity.maxCount = Integer.parseInt(configs.get("dynamic.media.limit.count"));
        }
        activity.loadDraft();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.loadDraft();
    }
}
