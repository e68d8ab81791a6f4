package app.personal.listener;

import app.net.callback.ApiClient2;

import com.welvavio.social.personal.UpdateInfoActivity;

public class UpdateInfoSuccessCallback implements ApiClient2.Callback {
    public final UpdateInfoActivity activity;

    public UpdateInfoSuccessCallback(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A text that passed the check is saved: info type 5 as the school, every other type with
        // the base info. Failures are ignored.
        if (UpdateInfoActivity.getType(activity) == 5) {
            UpdateInfoActivity.saveSchool(activity);
        } else {
            activity.saveUserInfo();
        }

    }

    @Override
    public void onFail(String code, String msg) {

    }
}
