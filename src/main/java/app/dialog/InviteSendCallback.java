/*
 * Reports the outcome of sending a greeting as a toast; a failure code and an exception give the
 * same message, and owner is stored but not read here.
 */
package app.dialog;

import com.netease.nimlib.sdk.RequestCallback;

import app.util.ToastUtils;

/**
 * Shows a toast when the greeting is sent or fails.
 */
public class InviteSendCallback implements RequestCallback<Void> {

    public final RecommendListDialog owner;

    public InviteSendCallback(RecommendListDialog owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void param) {
        ToastUtils.showToast("已成功发出打招呼信息");
    }

    @Override
    public void onFailed(int code) {
        ToastUtils.showToast("打招呼信息发送失败");
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showToast("打招呼信息发送失败");
    }
}
