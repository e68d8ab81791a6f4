/*
 * Processes the server's reply to publishing a date, where the reply is the new activity id as a
 * string. An empty id shows a toast and keeps the screen open. Otherwise the saved draft under
 * publish_date is cleared and the screen closes after a short delay. When media were selected, the
 * id, the media list as JSON and the media type are first saved to preferences, and the delayed
 * task also posts a finish_act event.
 */
package app.listeners;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.PublishDateActivity;

import app.net.callback.ApiClient2;
import app.util.UserPrefs;

public class PublishDateResultCallback implements ApiClient2.Callback {
    
    public final PublishDateActivity activity;
    
    public PublishDateResultCallback(PublishDateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFail(String message, String code) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        String actId = (String) data;
        if (TextUtils.isEmpty(actId)) {
            ToastHelper.showToast(PublishDateActivity.getHostContext(activity), "活动发布失败");
        } else {
            UserPrefs.peekInstance().putString("publish_date", "");
            
            // A null or empty selection takes the 200 ms path with no event. Any selection takes
            // the 300 ms path, which first saves the upload details.
            if (PublishDateActivity.getSelectedImages(activity) == null || PublishDateActivity.getSelectedImages(activity).isEmpty()) {
                new Handler().postDelayed(new PublishSuccessFinishRunnable(this), 200);
            } else {
                JLog.d("关联资源 --0-- " + actId);
                UserPrefs.peekInstance().putString("publish_act_code", actId);
                String json = new Gson().toJson(PublishDateActivity.getSelectedImages(activity));
                UserPrefs.peekInstance().putString("publish_photo", json);
                UserPrefs.peekInstance().putInt("publish_type", PublishDateActivity.getMediaType(activity));
                JLog.d("关联资源 --00-- " + json);
                JLog.d("关联资源 --00-- " + PublishDateActivity.getSelectedImages(activity).size());
                new Handler().postDelayed(new PublishSuccessToastRunnable(this, actId), 300);
            }
        }
        activity.hideLoadingDialog();
    }
}
