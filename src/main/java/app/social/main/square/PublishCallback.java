/*
 * On success, fetchDynamicDetail carries the publish on and the loading dialog stays up. On
 * failure the dialog is closed and the server's error is shown.
 */
package app.social.main.square;

import com.welvavio.social.square.PublishDynamicActivity;

import app.net.callback.ApiHelper;

/**
 * The text passed the word check: the post goes out.
 */
public class PublishCallback implements ApiHelper.ResultCallback {
    public final PublishDynamicActivity activity;

    public PublishCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.fetchDynamicDetail();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.loadingDialog.dismiss();
        ApiHelper.showError(errorCode, errorMessage);
    }
}
