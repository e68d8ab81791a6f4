/*
 * Login result handler for an ImLoginTask. On success it posts a VisibleBean(true) event and opens
 * the chat through JsBridge.startImChat with the task's source type, title, content and activity.
 * On an exception or a failure it passes those same four values to JsBridge.loginIm instead; the
 * task is only read here.
 */
package app.util;

import app.event.VisibleBean;
import app.login.callback.LoginListener;

import org.greenrobot.eventbus.EventBus;

/**
 * IM登录回调处理
 */
public class ImLoginCallback implements LoginListener {
    public final ImLoginTask callbackData;

    public ImLoginCallback(ImLoginTask callbackData) {
        this.callbackData = callbackData;
    }

    @Override
    public void onSuccess(String token, String account) {
        Logger.debug("DemoUser", "IM登录成功");

        // Posted before startImChat, so subscribers in POSTING thread mode handle the event before
        // the chat starts.
        EventBus.getDefault().post(new VisibleBean(true));
        JsBridge.startImChat(
                callbackData.sourceType,
                callbackData.title,
                callbackData.content,
                callbackData.activity
        );
    }

    @Override
    public void onException(Throwable exception) {
        // 登录异常
        JsBridge.loginIm(
                callbackData.sourceType,
                callbackData.title,
                callbackData.content,
                callbackData.activity
        );
    }

    @Override
    public void onFailed(int errorCode) {
        // 登录失败
        JsBridge.loginIm(
                callbackData.sourceType,
                callbackData.title,
                callbackData.content,
                callbackData.activity
        );
    }
}
