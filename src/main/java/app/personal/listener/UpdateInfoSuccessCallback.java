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
        // Info type 5 goes on to the verify page instead of finishing. Failures are ignored.
        if (UpdateInfoActivity.getInfoType(activity) == 5) {
            UpdateInfoActivity.openVerifyPage(activity);
        } else {
            activity.onSaveDone();
        }
    }

    @Override
    public void onFail(String code, String msg) {

    }
}
