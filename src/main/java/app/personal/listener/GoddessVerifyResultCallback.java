/*
 * Receives the goddess verification audit info. On success the result is cast to
 * UserVerifyAuditInfoRespDto, logged as JSON and handed to showAuditInfo, and then the dialog is
 * hidden. On failure only the dialog is hidden.
 */
package app.personal.listener;

import app.net.callback.ApiRequests;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.UserVerifyAuditInfoRespDto;
import com.welvavio.social.personal.GoddessVerifyActivity;

public class GoddessVerifyResultCallback implements ApiRequests.ResultCallback {
    public final GoddessVerifyActivity activity;

    public GoddessVerifyResultCallback(GoddessVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Gson gson = new Gson();
        // The result must be a UserVerifyAuditInfoRespDto; any other type fails the cast before
        // the dialog is hidden.
        JLog.d("女神认证 ---- " + gson.toJson((UserVerifyAuditInfoRespDto) o));
        GoddessVerifyActivity.showAuditInfo(activity,(UserVerifyAuditInfoRespDto)o);
        GoddessVerifyActivity.hideDialog(activity);
    }

    @Override
    public void onFail(String code, String message) {
        GoddessVerifyActivity.hideDialog(activity);
    }
}
