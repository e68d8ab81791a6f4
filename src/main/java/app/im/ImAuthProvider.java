package app.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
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
        LoginInfo info = new LoginInfo(username, token);
        // 缓存账号密码
        SharedPreferences.Editor preferences = UserPrefs.peekInstance().getConfigEditor();
        // Credentials are cached before login starts, so they stay stored even if login fails.
        // Startup login reads these keys.
        preferences.putString("imAccount", username);
        preferences.putString("imPwd", token);
        // apply writes to disk asynchronously, but the new values are readable in memory at once.
        preferences.apply();
        // 登录，监听回调
        NIMClient.getService(AuthService.class).login(info).setCallback(new LoginResultCallback(this, listener));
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
