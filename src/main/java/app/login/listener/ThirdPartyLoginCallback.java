/*
 * Handles the server's reply to a QQ or WeChat login for either the login screen or the gender
 * screen; which one depends on the constructor used. On the login-screen path a reply whose user
 * has isUserFlag set logs in at once, and otherwise opens SexActivity carrying the login type, id
 * and token. On the gender-screen path only users with isUserFlag set are passed to the activity's
 * login handling. Both paths stop with a toast when status is 0, and failures hide the loading
 * dialog.
 */
package app.login.listener;

import android.content.Intent;
import android.view.View;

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
 * Third-party (QQ/WeChat) login reply, for SexActivity and for LoginActivity.
 */
public class ThirdPartyLoginCallback implements ApiClient2.Callback {

    public final SexActivity activity;
    private final LoginActivity loginActivity;
    private final String loginType;
    private final String userId;
    private final String token;

    /**
     * Gender-screen constructor: only activity is set, and the null loginActivity is what later
     * selects this path in onSuccess and onFail.
     */
    public ThirdPartyLoginCallback(SexActivity activity) {
        this.activity = activity;
        this.loginActivity = null;
        this.loginType = null;
        this.userId = null;
        this.token = null;
    }

    /**
     * Login-screen constructor; type, user id and token are kept only to forward to SexActivity
     * when isUserFlag is false.
     */
    public ThirdPartyLoginCallback(LoginActivity loginActivity, String loginType,
                                   String userId, String token) {
        this.activity = null;
        this.loginActivity = loginActivity;
        this.loginType = loginType;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onSuccess(Object o) {
        // A non-null loginActivity means the login-screen constructor was used, so the reply is
        // handled by onLoginSuccess instead.
        if (loginActivity != null) {
            onLoginSuccess(o);
            return;
        }
        JLog.d(" ---- 第三方登录 --- " + new Gson().toJson(o));
        // The cast expects a GetUserInfoResponse; any other reply type throws ClassCastException.
        GetUserInfoResponse response = (GetUserInfoResponse) o;
        if (response != null) {
            UserModel data = response.getData();
            if (data == null) {
                return;
            }
            // 封号处理
            if (data.getStatus() == 0) {
                ToastHelper.showToast(SexActivity.accessContext(activity), "当前帐号已被封禁");
                return;
            }
            if (data.isUserFlag()) {
                activity.hideLoadingDialog();
                SexActivity.accessHandleLogin(activity, data);
            }
        }
    }

    @Override
    public void onFail(String code, String msg) {
        JLog.d(" ---- 第三方登录 --- " + msg);
        if (loginActivity != null) {
            LoginActivity.setRequesting(loginActivity, false);
            loginActivity.hideLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
        // Only these two codes show the message under the invite field, prefixed with an asterisk;
        // any other failure just hides the loading dialog.
        if ("SC-100015".equals(code) || "SC-100004".equals(code)) {
            activity.inviteErrorTv.setText("* " + msg);
            activity.inviteErrorTv.setVisibility(View.VISIBLE);
        }
    }

    public void onLoginSuccess(Object o) {
        // Returns early once the screen is finishing or destroyed, since the steps below touch its
        // dialog and start activities.
        if (loginActivity.isFinishing() || loginActivity.isDestroyed()) {
            return;
        }
        // The requesting flag and dialog are cleared before the reply is read, so they reset even
        // when the reply or its data is null.
        LoginActivity.setRequesting(loginActivity, false);
        loginActivity.hideLoadingDialog();
        JLog.d(" ---- 第三方登录 --- " + new Gson().toJson(o));
        GetUserInfoResponse response = (GetUserInfoResponse) o;
        if (response == null) {
            return;
        }
        UserModel userModel = response.getData();
        if (userModel == null) {
            return;
        }
        if (userModel.getStatus() == 0) {
            // 账号已被封号
            ToastHelper.showToast(LoginActivity.getContextOf(loginActivity), "当前帐号已被封禁");
            return;
        }
        if (userModel.isUserFlag()) {
            LoginActivity.loginSuccess(loginActivity, userModel);
        } else {
            // userId goes in under both qq_id and we_code, so SexActivity finds it by either key;
            // e.g. a QQ id "abc" appears under both.
            Intent intent = new Intent(LoginActivity.getContextOfActivity(loginActivity), SexActivity.class);
            intent.putExtra("type", loginType);
            intent.putExtra("qq_id", userId);
            intent.putExtra("qq_token", token);
            intent.putExtra("we_code", userId);
            loginActivity.startActivity(intent);
        }
    }
}
