/*
 * Relays the result of an interactive IM login to a LoginListener. On success it stores the
 * account and token in the user config preferences, then tells the UI kit the account is signed
 * in, then calls the listener with the same pair. Failures and exceptions are passed through
 * unchanged.
 */
package app.im;

import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.login.callback.LoginListener;
import app.util.UserPrefs;

/**
 * 登录方法回调
 *
 */
public class LoginResultCallback implements RequestCallback<LoginInfo> {

    public final ImAuthProvider authProvider;
    public final LoginListener listener;


    public LoginResultCallback(ImAuthProvider authProvider, LoginListener listener) {
        this.authProvider = authProvider;
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        // A null result returns early, so nothing is cached and the listener gets no callback for
        // this login.
        if (loginInfo == null) {// ignore
            return;
        }
        // 缓存账号密码
        SharedPreferences.Editor preferences = UserPrefs.peekInstance().getConfigEditor();
        // Credentials are cached only after login succeeds, so a rejected login keeps the last good ones.
        // Startup login reads these keys.
        preferences.putString("imAccount", loginInfo.getAccount());
        preferences.putString("imPwd", loginInfo.getToken());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read of these keys right after sees the new values.
        preferences.apply();
        NimUIKit.loginSuccess(loginInfo.getAccount());
        listener.onSuccess(loginInfo.getAccount(), loginInfo.getToken());
    }

    @Override
    public void onFailed(int i) {
        listener.onFailed(i);
    }

    @Override
    public void onException(Throwable throwable) {
        listener.onException(throwable);
    }
}
