/*
 * Reply to the UserAutoSettingActivity submission: the dialog is dismissed on both outcomes, and
 * only success also finishes the activity, so a failure leaves the form open with no message.
 */
package app.personal.listener;

import com.welvavio.social.personal.UserAutoSettingActivity;

import app.net.callback.ApiRequests;

public class UserAutoSettingSubmitCallback implements ApiRequests.ResultCallback {
    public final UserAutoSettingActivity activity;

    public UserAutoSettingSubmitCallback(UserAutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        UserAutoSettingActivity.dismissDialogOf(activity);
    }

    @Override
    public void onSuccess(Object data) {
        UserAutoSettingActivity.dismissDialogOf(activity);
        activity.finish();
    }
}
