/*
 * Handles the audit-info reply for the goddess verification screen. The result is cast to
 * UserVerifyAuditInfoRespDto, logged as JSON and applied to UpLoadPhotoActivity, and the loading
 * indicator is then dismissed. On failure only the loading indicator is dismissed.
 */
package app.login.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.UserVerifyAuditInfoRespDto;
import com.welvavio.social.login.UpLoadPhotoActivity;

import app.net.callback.ApiHelper;

/**
 * UpLoadPhotoActivity 女神认证回调
 */
public class UploadVerifyCallback implements ApiHelper.ResultCallback {

    private final UpLoadPhotoActivity uploadActivity;

    public UploadVerifyCallback(UpLoadPhotoActivity activity) {
        this.uploadActivity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        UpLoadPhotoActivity.dismissLoading(uploadActivity);
    }

    @Override
    public void onSuccess(Object obj) {
        Gson gson = new Gson();
        // The cast requires the client to have already parsed the reply into this type; any other
        // type throws ClassCastException before loading is dismissed.
        UserVerifyAuditInfoRespDto data = (UserVerifyAuditInfoRespDto) obj;
        JLog.d("女神认证 ---- " + gson.toJson(data));
        UpLoadPhotoActivity.applyAuditInfo(uploadActivity, data);
        UpLoadPhotoActivity.dismissLoading(uploadActivity);
    }
}
