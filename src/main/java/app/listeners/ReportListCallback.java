/*
 * Loads the report type options. On success the received items are appended to the activity's
 * shared list and the label adapter is reset to that list; either outcome hides the loading
 * dialog.
 */
package app.listeners;

import com.welvavio.social.home.ReportActivity;

import app.net.callback.ApiRequests;

import java.util.List;

public class ReportListCallback implements ApiRequests.ResultCallback {

    public final ReportActivity activity;

    public ReportListCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onFail(String code, String errorMsg) {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        this.activity.hideLoadingDialog();
        ReportActivity.getCommonDataList(this.activity).addAll(list);
        ReportActivity.getLabelAdapter(this.activity).setNewData(ReportActivity.getCommonDataList(this.activity));
    }
}
