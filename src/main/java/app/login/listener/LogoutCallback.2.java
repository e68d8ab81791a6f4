package app.login.listener;

import com.welvavio.social.login.LoginActivity;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

/**
 * LoginActivity 登出回调
 */
public class LogoutCallback implements ResultCallback<LoginApi> {

    private final LoginActivity loginActivity;

    public LogoutCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    /**
     * Logs out only once a LoginApi is handed over.
     */
    @Override
    public void onResult(LoginApi loginApi) {
        loginApi.logout();
    }

    /**
     * With no LoginApi this callback is dropped and no logout happens.
     */
    @Override
    public void onMissing() {
        CallbackHelper.discard(this);
    }
}
