/*
 * Receives a LoginApi and logs in to IM with the stored account and password, handing the outcome
 * to LoginCallback. The user-info Response is kept so LoginCallback can read the user's sex after
 * success. When no LoginApi is available, JsBridge is asked to require login for the parent's
 * activity.
 */
package app.util;

import app.login.api.LoginApi;
import app.login.callback.ResultCallback;

import retrofit2.Response;

public class ImLoginRequest implements ResultCallback<LoginApi> {

    public final ImLoginUserInfoObserver parent;
    public final String account;
    public final String password;
    public final Response response;

    public ImLoginRequest(ImLoginUserInfoObserver parent, String account, String password, Response response) {
        this.parent = parent;
        this.account = account;
        this.password = password;
        this.response = response;
    }

    @Override
    public void onResult(LoginApi result) {
        result.loginWithCallback(account, password, new LoginCallback(this));
    }

    @Override
    public void onMissing() {
        JsBridge.requireLogin(parent.activity);
    }
}
