/*
 * Receives the NIM SDK result of a request made from NewUserInfoActivity to blacklist a user. On
 * success it shows a toast and marks the activity as blacklisted. On failure or exception it
 * revokes the IMMessage given to the constructor, and only a failure shows a toast with the code.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.home.NewUserInfoActivity;

public class BlacklistAddCallback implements RequestCallback<Void> {
    public final NewUserInfoActivity activity;
    public final IMMessage message;

    public BlacklistAddCallback(NewUserInfoActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        ToastHelper.showToast(BaseApplication.getAppContext(), "成功加入黑名单");
        NewUserInfoActivity.setInBlackList(activity, true);
    }

    @Override
    public void onFailed(int code) {
        NIMClient.getService(MsgService.class).revokeMessage(message);
        ToastHelper.showToast(BaseApplication.getAppContext(), "加入黑名单失败,code:" + code);
    }

    @Override
    public void onException(Throwable exception) {
        // An exception revokes the message without showing a toast, unlike onFailed.
        NIMClient.getService(MsgService.class).revokeMessage(message);
    }
}
