/*
 * Receives the dynamic detail response. On failure it stops the pull-to-refresh spinner and hides
 * the loading dialog. On success it stores the detail, binds it to the views and loads comments,
 * unless the screen is closing.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.DynamicDetailBean;

import app.net.callback.ApiClient2;

public class DynamicDetailFetchCallback implements ApiClient2.Callback {
    public final DynamicDetailActivity activity;

    public DynamicDetailFetchCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {
        JLog.d("获取动态通知列表 ---- " + errorKey);
        // The spinner is reset only when the layout exists and is actually refreshing.
        if (activity.mRefreshLayout != null && activity.mRefreshLayout.isRefreshing()) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        // A closing screen gets no binding; only the loading dialog is hidden.
        if (activity.isFinishing()) {
            activity.hideLoadingDialog();
            return;
        }
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        JLog.d("获取动态详情 ---- " + new Gson().toJson(data));
        // The payload is cast to DynamicDetailBean and stored before the status check and binding
        // run.
        DynamicDetailActivity.setDetail(activity, (DynamicDetailBean) data);
        // Without a status object, binding and comment loading are both skipped.
        if (DynamicDetailActivity.getStatusListener(activity) == null) return;
        DynamicDetailActivity.bindDynamicData(activity);
        DynamicDetailActivity.loadComments(activity);
    }
}
