package app.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.login.api.LoginApi;
import app.login.callback.LoginListener;
import app.util.UserPrefs;

/**
 * Im 登录实现类
 *
 */
public class ImAuthProvider implements LoginApi {


    @Override
    public void loginWithCallback(String username, String token, LoginListener listener) {
        // 登录云信操作
        final LoginInfo info = new LoginInfo(username, token);
        final RequestCallback<LoginInfo> resultCallback = new LoginResultCallback(this, listener);
        // 登录，监听回调
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // 缓存账号密码
                SharedPreferences.Editor preferences = UserPrefs.peekInstance().getConfigEditor();
                // Credentials are cached only after login succeeds, so a rejected login keeps the last good ones.
                // Startup login reads these keys.
                preferences.putString("imAccount", info.getAccount());
                preferences.putString("imPwd", info.getToken());
                // apply writes to disk asynchronously, but the new values are readable in memory at once.
                preferences.apply();
                resultCallback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                resultCallback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                resultCallback.onException(exception);
            }
        });
    }


    @Override
    public void logout() {
        // The SDK session is closed before the UI kit clears its own state.
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
    }

    @Override
    public void chatToDesigner(Context context, String designerId, String title, int operate) {
        NimUIKitImpl.chatToDesigner(context, designerId, null, title, operate);
    }
}
