package app.login.listener;

import android.content.Intent;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.SexActivity;

import app.net.callback.ApiClient2;

/**
 * LoginActivity 第三方登录回调（QQ/微信）
 */
public class ThirdPartyLoginCallback implements ApiClient2.Callback {

    private final LoginActivity loginActivity;
    private final String loginType;
    private final String userId;
    private final String token;

    public ThirdPartyLoginCallback(LoginActivity loginActivity, String loginType,
                                   String userId, String token) {
        this.loginActivity = loginActivity;
        this.loginType = loginType;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onFail(String code, String msg) {
        JLog.d(" ---- 第三方登录 --- " + msg);
        LoginActivity.setRequesting(loginActivity, false);
        loginActivity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object o) {
        // Skips all work on a closing activity; the requesting flag then stays set.
        if (loginActivity.isFinishing() || loginActivity.isDestroyed()) {
            return;
        }
        LoginActivity.setRequesting(loginActivity, false);
        loginActivity.hideLoadingDialog();
        JLog.d(" ---- 第三方登录 --- " + new Gson().toJson(o));
        // A null response or null data returns quietly, after the dialog is already hidden.
        GetUserInfoResponse response = (GetUserInfoResponse) o;
        if (response == null) {
            return;
        }
        UserModel userModel = response.getData();
        if (userModel == null) {
            return;
        }
        // Status 0 marks a banned account: show the notice and stop without logging in.
        if (userModel.getStatus() == 0) {
            // 账号已被封号
            ToastHelper.showToast(LoginActivity.getContextOf(loginActivity), "当前帐号已被封禁");
            return;
        }
        // Without userFlag the user goes on to SexActivity. The same userId goes out as both
        // "qq_id" and "we_code", whatever loginType is.
        if (userModel.isUserFlag()) {
            LoginActivity.loginSuccess(loginActivity, userModel);
        } else {
            Intent intent = new Intent(LoginActivity.getContextOfActivity(loginActivity), SexActivity.class);
            intent.putExtra("type", loginType);
            intent.putExtra("qq_id", userId);
            intent.putExtra("qq_token", token);
            intent.putExtra("we_code", userId);
            loginActivity.startActivity(intent);
        }
    }
}
