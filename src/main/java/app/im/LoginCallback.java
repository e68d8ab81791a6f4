/*
 * Receives the result of the startup IM login issued by NimSessionInit. On success it tells the UI
 * kit which account is signed in and posts a VisibleBean event. The account comes from the
 * LoginInfo stored at construction, not the one the SDK passes back. Failures and exceptions are
 * only logged here.
 */
package app.im;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.event.VisibleBean;
import app.login.util.LogHelper;

import org.greenrobot.eventbus.EventBus;

public final class LoginCallback implements RequestCallback<LoginInfo> {

    public final LoginInfo loginInfo;

    public LoginCallback(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(LoginInfo aBoolean) {
        LogHelper.log("启动时手动登录成功");
        NimUIKit.loginSuccess(loginInfo.getAccount());
        // signed in to IM: the main screen starts listening for custom notifications, as after the other IM logins
        EventBus.getDefault().post(new VisibleBean(true));
    }


    @Override
    public void onFailed(int i) {
        // The error code is formatted with %s, so it is logged as its decimal text.
        LogHelper.log(String.format("启动时手动登录失败，错误码(%s)", i));
    }

    @Override
    public void onException(Throwable throwable) {
        LogHelper.log(String.format("启动时手动登录失败，异常信息(%s)", throwable.getMessage()));
    }
}
