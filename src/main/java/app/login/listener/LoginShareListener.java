/*
 * Receives the ShareSDK third-party authorization result for LoginActivity. On success it passes
 * the platform's token and user id to thirdPartyLogin, with login type "2" and an empty last
 * argument. On cancel or error it clears the activity's requesting flag and hides the loading
 * dialog.
 */
package app.login.listener;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.welvavio.social.login.LoginActivity;

import java.util.HashMap;

/**
 * LoginActivity 分享/授权回调监听
 */
public class LoginShareListener implements PlatformActionListener {
    private final LoginActivity loginActivity;

    public LoginShareListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.d("ShareSDK", "onCancel ---->  登录取消");
        LoginActivity.setRequesting(loginActivity, false);
        loginActivity.hideLoadingDialog();
    }

    @Override
    public void onComplete(Platform platform, int i,
                           HashMap<String, Object> hashMap) {
        Log.d("ShareSDK", "onComplete ---->  登录成功" + platform.getDb().getUserId());
        // Unlike the cancel and error paths, this one does not reset the requesting flag or hide
        // the dialog here.
        loginActivity.thirdPartyLogin("2", platform.getDb().getToken(), platform.getDb().getUserId(), "");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
        Log.d("ShareSDK", "onError ---->  登录失败" + Log.getStackTraceString(throwable));
        Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
        LoginActivity.setRequesting(loginActivity, false);
        loginActivity.hideLoadingDialog();
    }
}
