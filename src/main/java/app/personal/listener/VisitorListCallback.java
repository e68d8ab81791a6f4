/*
 * Handles the visitor list request for VisitorActivity in the same way the attention list is
 * handled. On success it stops the refresh spinner and drops the result if the activity is
 * finishing or destroyed. Otherwise it refills the list or appends a page. finishLoadingOf runs at
 * the end of a normal success and on failure.
 */
package app.personal.listener;

import app.net.callback.ApiClient2;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.VisitorActivity;
import com.welvavio.social.personal.model.VisitorListResponse;
import com.welvavio.social.personal.model.VisitorModel;

import java.util.List;

public class VisitorListCallback implements ApiClient2.Callback {
    public final VisitorActivity activity;

    public VisitorListCallback(VisitorActivity visitorActivity) {
        this.activity= visitorActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // The spinner is stopped first, so it also stops on the early exits below, which hide the
        // dialog but skip finishLoadingOf.
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        JLog.d("获取访客列表 ---- " + new Gson().toJson(o));
        VisitorListResponse response = (VisitorListResponse) o;
        if (response == null) {
            activity.hideLoadingDialog();
            return;
        }
        List<VisitorModel> list = response.getRows();
        // A refresh replaces the whole list; a later page is appended to the adapter, which holds
        // the backing list itself.
        if (VisitorActivity.isRefresh(activity)) {
            VisitorActivity.getVisitors(activity).clear();
            if (list != null) {
                VisitorActivity.getVisitors(activity).addAll(list);
            }
            VisitorActivity.updateListView(activity);
        } else {
            if (list != null) {
                VisitorActivity.getAdapter(activity).addData(list);
            }
            // A page shorter than 10 rows ends paging: 4 rows calls loadMoreEnd(false), while a
            // full 10 calls loadMoreComplete to allow another page. Null rows also end paging.
            if ((list == null || list.size() < 10)) {
                VisitorActivity.getAdapter(activity).loadMoreEnd(false);
            } else {
                VisitorActivity.getAdapter(activity).loadMoreComplete();
            }
        }
        VisitorActivity.finishLoadingOf(activity);
    }

    @Override
    public void onFail(String code, String msg) {
        VisitorActivity.finishLoadingOf(activity);
    }
}
