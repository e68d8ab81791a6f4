package app.login.listener;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.SexActivity;

/**
 * Logs the old IM account out before a new sign-in, for SexActivity and for LoginActivity.
 */
public class LogoutCallback implements ResultCallback<LoginApi> {

    public final SexActivity activity;
    private final LoginActivity loginActivity;

    public LogoutCallback(SexActivity activity) {
        this.activity = activity;
        this.loginActivity = null;
    }

    public LogoutCallback(LoginActivity activity) {
        this.activity = null;
        this.loginActivity = activity;
    }

    @Override
    public void onResult(LoginApi result) {
        // Logs out through the supplied LoginApi.
        result.logout();
    }

    @Override
    public void onMissing() {
        // With no LoginApi available, this callback is passed to CallbackHelper.discard instead.
        CallbackHelper.discard(this);
    }
}
