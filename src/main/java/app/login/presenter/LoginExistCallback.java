/*
 * Routes the account-existence check to the LoginPresenter's view. Success logs the data as JSON
 * and hands it, cast to ExistModel, to onExistChecked. A failure passes only the message to
 * onExistError and drops the code.
 */
package app.login.presenter;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.model.ExistModel;

import app.net.callback.ApiHelper;

public class LoginExistCallback implements ApiHelper.ApiCallback {
    public final LoginPresenter presenter;

    public LoginExistCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JLog.d("登录注册 ---- " + new Gson().toJson(data));
        presenter.getView().onExistChecked((ExistModel) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().onExistError(message);
    }
}
