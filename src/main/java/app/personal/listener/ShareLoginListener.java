/*
 * Receives the result of a ShareSDK platform login on the account-security screen. On success it
 * passes the platform's token and user ID to bindThirdParty, with the literal "2" as the first
 * argument and an empty last argument. Errors and cancellation are only logged and bind nothing.
 */
package app.personal.listener;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.welvavio.social.personal.AccountSafeActivity;

import java.util.HashMap;

public class ShareLoginListener implements PlatformActionListener {
    public final AccountSafeActivity accountSafeActivity;

    public ShareLoginListener(AccountSafeActivity accountSafeActivity) {
        this.accountSafeActivity = accountSafeActivity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Log.d("ShareSDK", "onComplete ---->  登录成功" + platform.getDb().getUserId());

        accountSafeActivity.bindThirdParty("2", platform.getDb().getToken(), platform.getDb().getUserId(), "");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Log.d("ShareSDK", "onError ---->  登录失败" + t.toString());
        // The same error is logged three ways: its toString, its full stack trace and its message.
        Log.d("ShareSDK", "onError ---->  登录失败" + Log.getStackTraceString(t));
        Log.d("ShareSDK", "onError ---->  登录失败" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d("ShareSDK", "onCancel ---->  登录取消");
    }
}
