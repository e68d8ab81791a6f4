/*
 * API callback for logout. On success it clears the stored user data, opens LoginActivity and
 * finishes the given activity; a failure changes nothing.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.login.LoginActivity;

import app.net.callback.ApiHelper;

public final class LogoutCallback implements ApiHelper.ApiCallback {
    public final Activity activity;

    public LogoutCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String desc) {
        // 失败时不处理
    }

    @Override
    public void onSuccess(Object o) {
        UserPrefs.peekInstance().clearUserData();
        // The intent's context comes from BaseApplication.getTopActivity(), but activity is what
        // starts it. User data is cleared before LoginActivity is launched.
        activity.startActivity(new Intent(BaseApplication.getTopActivity(), LoginActivity.class));
        activity.finish();
    }
}
