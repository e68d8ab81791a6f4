/*
 * Result of the SMS code request from LoginPresenter.sendVerifyCode. Success logs the data and
 * calls onVerifyCodeResult with true and the data unboxed from Boolean. A failure calls it with
 * false, false and ignores code and message.
 */
package app.login.presenter;

import com.netease.nim.uikit.attachment.JLog;

import app.net.callback.ApiHelper;

public class VerifyCodeCallback implements ApiHelper.ApiCallback {
    public final LoginPresenter presenter;

    public VerifyCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JLog.d("获取验证码 ---- " + data);
        presenter.getView().onVerifyCodeResult(true, (Boolean) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().onVerifyCodeResult(false, false);
    }
}
