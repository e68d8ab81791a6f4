/*
 * Handles the IM login result started by ImLoginRequest. On success it posts VisibleBean(true) on
 * the default EventBus, reads the user's sex from the user-info response kept by the request, and
 * opens IM chat through JsBridge with the parent's account, password and activity. An exception or
 * a failure code sends the user to login instead.
 */
package app.util;

import com.welvavio.social.bean.GetUserInfoResponse;

import app.event.VisibleBean;
import app.login.callback.LoginListener;

public class LoginCallback implements LoginListener {

    public final ImLoginRequest request;

    public LoginCallback(ImLoginRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(String account, String token) {
        Logger.debug("AlexLee", "IM登录成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new VisibleBean(true));
        GetUserInfoResponse body = (GetUserInfoResponse) request.response.body();
        int gender = body.getData().getSex();
        ImLoginUserInfoObserver parent = request.parent;
        JsBridge.startImChat(gender, parent.account, parent.password, parent.activity);
    }

    @Override
    public void onException(Throwable throwable) {
        JsBridge.requireLogin(request.parent.activity);
    }

    @Override
    public void onFailed(int code) {
        JsBridge.requireLogin(request.parent.activity);
    }
}
