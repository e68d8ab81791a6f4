/*
 * Handles the reply to a feedback submission for FeedbackActivity.
 */
package app.personal.listener;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.personal.FeedbackActivity;

import app.net.callback.ApiClient2;

public class FeedbackSubmitCallback implements ApiClient2.Callback {
    public final FeedbackActivity activity;

    public FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        // On failure the server message is shown and the loading dialog hidden, and the activity
        // stays open.
        ToastHelper.showToast(FeedbackActivity.getThemeContext(activity), message);
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        ToastHelper.showToast(FeedbackActivity.getHostContext(activity), "提交成功");
        // Success shows a confirmation toast and then finishes the activity.
        activity.finish();
    }
}
