/*
 * Routes a login request's result to the LoginPresenter's view. Success data is cast to
 * LoginRespDto for onLoginSuccess, and a failure passes code and message to showError.
 */
package app.login.presenter;

import com.welvavio.social.bean.LoginRespDto;

import app.net.callback.ApiHelper;

public class LoginCallback implements ApiHelper.ApiCallback {
    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onLoginSuccess((LoginRespDto) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showError(code, message);
    }
}
