/*
 * Handles the server check before an unlock. Success asks the activity for the free unlocks left,
 * passing this type, this resource code and an empty price string. Failure toasts the server
 * message and stops there.
 */
package lib.app.core.home;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Looks up the free unlocks left once the server allows the unlock.
 */
public class PrivateChatCallback implements ApiHelper.ResultCallback {
    public final UserInfoActivity activity;
    public final int type;
    public final String resourceCode;

    public PrivateChatCallback(UserInfoActivity activity, int type, String resourceCode) {
        this.activity = activity;
        this.type = type;
        this.resourceCode = resourceCode;
    }

    @Override
    public void onSuccess(Object object) {
        activity.requestBenefitTimes(type, resourceCode, "");
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }
}
