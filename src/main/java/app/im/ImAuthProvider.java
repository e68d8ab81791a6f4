/*
 * Implements the login API on top of the IM SDK. A login wraps the account and token in a
 * LoginInfo and hands the result to LoginResultCallback, which caches the pair and reports to the
 * listener. Logout signs out of both the SDK auth service and the UI kit, and opening a chat goes
 * straight to the UI kit implementation.
 */
package app.im;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.login.api.LoginApi;
import app.login.callback.LoginListener;

/**
 * Im 登录实现类
 *
 */
public class ImAuthProvider implements LoginApi {


    @Override
    public void loginWithCallback(String username, String token, LoginListener listener) {
        // 登录云信操作
        LoginInfo info = new LoginInfo(username, token);
        // 登录，监听回调；账号密码在登录成功后才缓存（见 LoginResultCallback）
        NIMClient.getService(AuthService.class).login(info).setCallback(new LoginResultCallback(this, listener));
    }


    @Override
    public void logout() {
        NIMClient.getService(AuthService.class).logout();
        // Runs after the SDK logout request so that the UI kit's session state is cleared as well.
        NimUIKit.logout();
    }

    @Override
    public void chatToDesigner(Context context, String designerId, String title, int operate) {
        NimUIKitImpl.chatToDesigner(context, designerId, null, title, operate);
    }
}
