/*
 * Server callback for the dynamic editing screen: success moves on to the upload step, while
 * failure only hides the loading dialog and leaves the screen open.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.net.callback.ApiHelper;

public class DynamicActivityDismissCallback implements ApiHelper.ApiCallback {
    public final DynamicActivity activity;

    public DynamicActivityDismissCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        // The upload runs only after this earlier request has succeeded.
        activity.uploadDynamic();
    }
}
