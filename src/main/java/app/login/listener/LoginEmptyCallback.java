/*
 * Callback that ignores both the success and the failure reply, for requests whose outcome is not
 * acted on; the kept activity reference is never read.
 */
package app.login.listener;

import com.welvavio.social.login.LoginActivity;

import app.net.callback.ApiClient2;

/**
 * LoginActivity 空回调（占位）
 */
public class LoginEmptyCallback implements ApiClient2.Callback {

    private final LoginActivity loginActivity;

    public LoginEmptyCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        // 不处理
    }

    @Override
    public void onSuccess(Object o) {
        // 不处理
    }
}
