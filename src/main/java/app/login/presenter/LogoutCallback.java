/*
 * Receives the LoginApi that LoginPresenter.login asks ServiceRegistry for and calls logout on it.
 * If none is found, onMissing passes this callback to CallbackHelper.discard.
 */
package app.login.presenter;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

public class LogoutCallback implements ResultCallback<LoginApi> {
    public final LoginPresenter presenter;

    public LogoutCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginApi result) {
        result.logout();
    }

    @Override
    public void onMissing() {
        CallbackHelper.discard(this);
    }
}
