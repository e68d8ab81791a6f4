/*
 * Finishes the profile-update request. Both outcomes hide the loading dialog. A failure leaves the
 * screen open, while a success posts a MessageBean "edit_success" on the default EventBus and then
 * finishes the activity.
 */
package app.personal.listener;

import app.event.MessageBean;

import app.net.callback.ApiClient2;

import com.welvavio.social.personal.UpdateInfoActivity;

import org.greenrobot.eventbus.EventBus;

public class UpdateInfoRequestCallback implements ApiClient2.Callback {
    public final UpdateInfoActivity updateInfoActivity;

    public UpdateInfoRequestCallback(UpdateInfoActivity updateInfoActivity) {
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void onFail(String resultCode, String msg) {
        updateInfoActivity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object object) {
        updateInfoActivity.hideLoadingDialog();
        // Posted before finish, so subscribers hear about the edit even as this screen closes.
        EventBus.getDefault().post(new MessageBean("edit_success"));
        updateInfoActivity.finish();
    }
}
