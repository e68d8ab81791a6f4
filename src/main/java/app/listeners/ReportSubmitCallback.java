/*
 * Ends a report submission. A success shows a confirmation toast, hides the loading dialog and
 * closes the report screen, while a failure only hides the dialog and leaves the screen and its
 * input in place.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.ReportActivity;

import app.net.callback.ApiClient2;

public class ReportSubmitCallback implements ApiClient2.Callback {
    public final ReportActivity activity;

    public ReportSubmitCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onFail(String str, String str2) {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        JLog.d("举报页面 ---- " + new Gson().toJson(obj));
        ToastHelper.showToast(ReportActivity.getWindowContext(this.activity), "提交成功");
        this.activity.hideLoadingDialog();
        this.activity.finish();
    }
}
