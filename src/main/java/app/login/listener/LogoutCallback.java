/*
 * Result callback that logs out the delivered LoginApi account; it is built for either the gender
 * screen or the login screen, and discards itself through CallbackHelper when no LoginApi is
 * available.
 */
package app.login.listener;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.SexActivity;

/**
 * LoginActivity 登出回调
 * Logs the old IM account out before a new sign-in, for SexActivity and for LoginActivity.
 */
public class LogoutCallback implements ResultCallback<LoginApi> {

    public final SexActivity activity;
    private final LoginActivity loginActivity;

    /**
     * Exactly one of the two activity fields is set, depending on which constructor is used; the
     * other stays null.
     */
    public LogoutCallback(SexActivity activity) {
        this.activity = activity;
        this.loginActivity = null;
    }

    public LogoutCallback(LoginActivity activity) {
        this.activity = null;
        this.loginActivity = activity;
    }

    @Override
    public void onResult(LoginApi loginApi) {
        loginApi.logout();
    }

    @Override
    public void onMissing() {
        // With nothing to log out, the callback only unregisters itself.
        CallbackHelper.discard(this);
    }
}
