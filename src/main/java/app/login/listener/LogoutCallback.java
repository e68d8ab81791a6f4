package app.login.listener;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

import com.welvavio.social.login.SexActivity;

public class LogoutCallback implements ResultCallback<LoginApi> {

    public final SexActivity activity;

    public LogoutCallback(SexActivity activity) {
        this.activity = activity;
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
