/*
 * Result callback for the server check made before showing the user at a pager position. Success
 * switches to that position whatever object is returned. Failure toasts the server message and
 * keeps the current user.
 */
package lib.app.core.home;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Switches to the user on the new page once the server allows viewing them.
 */
public class PageSwitchCallback implements ApiHelper.ResultCallback {
    public final UserInfoActivity activity;
    /**
     * Pager index to switch to, fixed when the check starts.
     */
    public final int position;

    public PageSwitchCallback(UserInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        UserInfoActivity.callSwitchToUser(activity, position);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }
}
