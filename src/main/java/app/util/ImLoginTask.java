/*
 * Holds the credentials and chat parameters for one IM login. When a LoginApi is provided,
 * onResult logs in with them, and the ImLoginCallback reads the remaining fields back from this
 * object. onMissing goes straight to JsBridge.loginIm.
 */
package app.util;

import android.app.Activity;

import app.login.api.LoginApi;
import app.login.callback.ResultCallback;

/**
 * IM登录启动任务封装类
 */
public final class ImLoginTask implements ResultCallback<LoginApi> {
    public final String account;
    public final String password;
    public final int sourceType;
    public final String title;
    public final String content;
    public final Activity activity;

    public ImLoginTask(String account, String password, int sourceType, String title,
                       String content, Activity activity) {
        this.account = account;
        this.password = password;
        this.sourceType = sourceType;
        this.title = title;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public void onResult(LoginApi api) {
        // Passing this lets the callback reach sourceType, title, content and activity after the
        // login ends.
        api.loginWithCallback(account, password, new ImLoginCallback(this));
    }

    @Override
    public void onMissing() {
        JsBridge.loginIm(sourceType, title, content, activity);
    }
}
