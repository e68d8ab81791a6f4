/*
 * Handles the server's reply to a third-party registration from the gender screen: success casts
 * the reply to ThirdUserInfo and passes its user data to the activity's login handling, while
 * failure hides the loading dialog and, for two codes, shows the message under the invite field.
 */
package app.login.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.ThirdUserInfo;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.login.SexActivity;

import app.net.callback.ApiClient2.Callback;

public class ThirdPartyRegisterCallback implements Callback {

    public final SexActivity activity;

    public ThirdPartyRegisterCallback(SexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        JLog.d(" ---- 第三方注册 --- " + new Gson().toJson(t));
        // The cast expects a ThirdUserInfo; a null reply skips the handoff entirely.
        ThirdUserInfo response = (ThirdUserInfo) t;
        if (response != null) {
            UserModel data = response.getData();
            // 跳转下一页
            SexActivity.accessHandleLogin(activity, data);
        }
    }

    @Override
    public void onFail(String resultCode, String errorMsg) {
        JLog.d(" ---- 第三方注册 --- " + errorMsg);
        activity.hideLoadingDialog();
        // The same two codes as in ThirdPartyLoginCallback put the message, prefixed with an
        // asterisk, in the invite error text; other codes only close the dialog.
        if ("SC-100015".equals(resultCode) || "SC-100004".equals(resultCode)) {
            activity.inviteErrorTv.setText("* " + errorMsg);
            activity.inviteErrorTv.setVisibility(View.VISIBLE);
        }
    }
}
