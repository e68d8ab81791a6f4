/*
 * Permission result for FeedbackActivity: a refusal shows a toast on the activity's page context,
 * and a grant opens the picker.
 */
package app.personal.listener;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.personal.FeedbackActivity;

import app.util.PermissionRequester;

public class FeedbackPermissionCallback implements PermissionRequester.PermissionCallback {
    public final FeedbackActivity activity;

    public FeedbackPermissionCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(FeedbackActivity.getPageContext(activity), "用户取消了权限");
    }

    @Override
    public void onSuccess() {
        // The picker gets 0 as its second argument and the activity's remaining photo count, read
        // at grant time, as its third.
        FeedbackActivity.openPickerFor(activity, 0, FeedbackActivity.getRemainingPhotoCount(activity));
    }
}
