/*
 * ShareSDK authorization listener for the login screen. On success it reads the platform's user id
 * and token from its local DB and starts the activity's third-party login with type "1". Cancel
 * and error both clear the activity's requesting flag and hide its loading dialog.
 */
package app.login.listener;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.welvavio.social.login.LoginActivity;

import java.util.HashMap;

public class ShareLoginListener implements PlatformActionListener {

    public final LoginActivity activity;

    public ShareLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d("ShareSDK", "onCancel ---->  登录取消");
        LoginActivity.setRequesting(activity, false);
        activity.hideLoadingDialog();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Log.d("ShareSDK", "onComplete ---->  登录成功");
        PlatformDb platDB = platform.getDb();// 获取平台数据DB
        // 通过DB获取各种数据
        String userId = platDB.getUserId();
        // 授权令牌
        String token = platDB.getToken();
        // Argument order matters here: the token is passed before the user id, and the last
        // argument is empty.
        activity.thirdPartyLogin("1", token, userId, "");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // The error is logged three ways: its string form, the full stack trace and the bare
        // message.
        Log.d("ShareSDK", "onError ---->  登录失败" + t.toString());
        Log.d("ShareSDK", "onError ---->  登录失败" + Log.getStackTraceString(t));
        Log.d("ShareSDK", "onError ---->  登录失败" + t.getMessage());
        LoginActivity.setRequesting(activity, false);
        activity.hideLoadingDialog();
    }

}
