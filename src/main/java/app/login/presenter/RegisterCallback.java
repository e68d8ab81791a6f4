/*
 * Result of RegisterPresenter.register. Success calls onRegisterSuccess without reading the data,
 * and a failure passes only the message to onRegisterError, dropping the code.
 */
package app.login.presenter;

import app.net.callback.ApiHelper;

public class RegisterCallback implements ApiHelper.ApiCallback {
    public final RegisterPresenter presenter;

    public RegisterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onRegisterSuccess();
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().onRegisterError(message);
    }
}
