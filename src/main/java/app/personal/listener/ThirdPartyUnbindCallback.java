/*
 * Handles the reply to a third-party unbind on AccountSafeActivity: success updates the WeChat or
 * QQ flag, blanks the stored value, refreshes the display, shows a message and posts
 * AccountSafeUnbindDelayTask for 1000 ms later; failure is only logged.
 */
package app.personal.listener;

import android.os.Handler;

import com.google.gson.Gson;
import com.welvavio.social.personal.AccountSafeActivity;

import app.net.callback.ApiClient2;
import app.util.PrefKeys;

public class ThirdPartyUnbindCallback implements ApiClient2.Callback {
    public final AccountSafeActivity activity;
    public final String loginType;

    public ThirdPartyUnbindCallback(AccountSafeActivity activity, String loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onFail(String code, String message) {
        com.netease.nim.uikit.attachment.JLog.d(" ---- 第三方解绑--- " + message);
    }

    @Override
    public void onSuccess(Object object) {
        com.netease.nim.uikit.attachment.JLog.d(" ---- 第三方解绑 --- " + new Gson().toJson(object));
        if (loginType.equals("1")) {
            // The WeChat branch sets the flag to false outright and clears OPEN_ID to an empty
            // string.
            AccountSafeActivity.setWeChatBound(activity, false);
            AccountSafeActivity.getUserCacheOf(this.activity).putString(PrefKeys.OPEN_ID, "");
        } else {
            // The QQ branch flips the flag with XOR instead of setting it, then clears TOKEN.
            AccountSafeActivity.setQqBound(activity, true ^ AccountSafeActivity.isQqBound(activity));
            AccountSafeActivity.getUserCacheOf(this.activity).putString(PrefKeys.TOKEN, "");
        }
        activity.refreshBindingState();
        AccountSafeActivity.getUserCache(activity).setMessage("解绑完成");
        AccountSafeActivity.getUserCache(activity).show();
        new Handler().postDelayed(new AccountSafeUnbindDelayTask(this), 1000);
    }
}
