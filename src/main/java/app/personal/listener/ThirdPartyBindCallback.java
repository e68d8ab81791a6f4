/*
 * Handles the reply to a third-party bind on AccountSafeActivity: success updates the WeChat or QQ
 * flag and stored value, refreshes the binding display, shows a completion message and posts
 * AccountSafeDelayTask; failure is only logged.
 */
package app.personal.listener;

import android.os.Handler;

import com.google.gson.Gson;
import com.welvavio.social.personal.AccountSafeActivity;

import app.net.callback.ApiClient2;
import app.util.PrefKeys;

public class ThirdPartyBindCallback implements ApiClient2.Callback {
    public final AccountSafeActivity activity;
    public final String loginType;
    public final String openId;
    public final String token;

    public ThirdPartyBindCallback(AccountSafeActivity activity, String loginType, String openId, String token) {
        this.activity = activity;
        this.loginType = loginType;
        this.openId = openId;
        this.token = token;
    }

    @Override
    public void onFail(String code, String message) {
        com.netease.nim.uikit.attachment.JLog.d(" ---- 第三方绑定 --- " + message);
    }

    @Override
    public void onSuccess(Object object) {
        com.netease.nim.uikit.attachment.JLog.d(" ---- 第三方绑定 --- " + new Gson().toJson(object));
        // Only "1" selects WeChat, the value AccountSafeWeChatLoginListener passes; any other type
        // takes the QQ branch, which stores the token instead of the openId.
        if (loginType.equals("1")) {
            // XOR with true flips the flag: false becomes true and true becomes false.
            AccountSafeActivity.setWeChatBound(activity, true ^ AccountSafeActivity.isWeChatBound(activity));
            AccountSafeActivity.getUserCacheOf(this.activity).putString(PrefKeys.OPEN_ID, openId);
        } else {
            AccountSafeActivity.setQqBound(activity, true ^ AccountSafeActivity.isQqBound(activity));
            AccountSafeActivity.getUserCacheOf(this.activity).putString(PrefKeys.TOKEN, token);
        }
        activity.refreshBindingState();
        AccountSafeActivity.getUserCache(activity).setMessage("绑定完成");
        AccountSafeActivity.getUserCache(activity).show();
        // new Handler() uses the calling thread's looper, and the dismiss task runs after 1000 ms.
        new Handler().postDelayed(new AccountSafeDelayTask(this), 1000);
    }
}
