/*
 * Result callback for a FeedbackActivity request: failure only hides the loading dialog, while
 * success hands control to FeedbackActivity.triggerSubmitOrPick without touching the dialog here.
 */
package app.personal.listener;

import com.welvavio.social.personal.FeedbackActivity;

import app.net.callback.ApiRequests;

public class FeedbackLoadCallback implements ApiRequests.ResultCallback {
    public final FeedbackActivity activity;

    public FeedbackLoadCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        FeedbackActivity.triggerSubmitOrPick(activity);
    }
}
