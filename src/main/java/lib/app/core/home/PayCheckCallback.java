/*
 * On a successful server check, starts the private chat through the activity and ignores the
 * returned object. On failure, it toasts the server message and no chat starts.
 */
package lib.app.core.home;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Starts the chat once the server allows it.
 */
public class PayCheckCallback implements ApiHelper.ResultCallback {
    public final UserInfoActivity activity;

    public PayCheckCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        UserInfoActivity.callStartPrivateChat(activity);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }
}
