/*
 * ShareSDK platform listener for the WeChat login on the account safety screen: on completion it
 * reads the platform's stored token and user id and asks AccountSafeActivity to bind them, while
 * cancel and error only write to the log.
 */
package app.personal.listener;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.welvavio.social.personal.AccountSafeActivity;

import java.util.HashMap;

public class AccountSafeWeChatLoginListener implements PlatformActionListener {
    public final AccountSafeActivity activity;

    public AccountSafeWeChatLoginListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d("ShareSDK", "onCancel ---->  登录取消");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The exported platform data holds the access token, so it is not logged
        Log.d("ShareSDK", "onComplete ---->  登录成功");
        platform.getDb().getUserId();
        // The login type is "1"; the token is passed as both the second and the fourth argument,
        // and the user id as the third.
        activity.bindThirdParty("1", platform.getDb().getToken(), platform.getDb().getUserId(), platform.getDb().getToken());
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The failure is logged three ways: its toString, the full stack trace and the bare
        // message.
        Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
        Log.d("ShareSDK", "onError ---->  登录失败" + Log.getStackTraceString(throwable));
        Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
    }
}
