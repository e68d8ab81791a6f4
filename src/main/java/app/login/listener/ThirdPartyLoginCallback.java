package app.login.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.login.SexActivity;

import app.net.callback.ApiClient2.Callback;

public class ThirdPartyLoginCallback implements Callback {

    public final SexActivity activity;

    public ThirdPartyLoginCallback(SexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        JLog.d(" ---- 第三方登录 --- " + new Gson().toJson(t));
        GetUserInfoResponse response = (GetUserInfoResponse) t;
        if (response != null) {
            UserModel data = response.getData();
            // A null response or null data stops here without touching the loading dialog.
            if (data == null) {
                return;
            }
            // 封号处理
            if (data.getStatus() == 0) {
                ToastHelper.showToast(SexActivity.getActivityContext(activity), "当前帐号已被封禁");
                return;
            }
            // The dialog is hidden and login is completed only when isUserFlag is true. Otherwise
            // nothing more happens.
            if (data.isUserFlag()) {
                activity.hideLoadingDialog();
                SexActivity.onUserLogin(activity, data);
            }
        }
    }

    @Override
    public void onFail(String resultCode, String errorMsg) {
        JLog.d(" ---- 第三方登录 --- " + errorMsg);
        activity.hideLoadingDialog();
        // These are the same two codes that registration failures show in the invite error text.
        if ("SC-100015".equals(resultCode) || "SC-100004".equals(resultCode)) {
            activity.inviteErrorTv.setText("* " + errorMsg);
            activity.inviteErrorTv.setVisibility(View.VISIBLE);
        }
    }
}
