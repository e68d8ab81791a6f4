/*
 * Applies the response for the activity-notice list to ActNoticeActivity, either as a full refresh
 * or as an appended page. Refresh mode is read from the activity when the response arrives, so the
 * caller must set it before sending the request. The normal success path ends with
 * accessFinishRefresh. The early returns skip that call, so they stop the spinner and hide the
 * loading dialog themselves.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.ActNoticeActivity;
import com.welvavio.social.square.model.ActivityTypeModel;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.ApiClient2;

public class ActNoticeLoadCallback implements ApiClient2.Callback {
    private final ActNoticeActivity activity;

    public ActNoticeLoadCallback(ActNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A finishing activity gets no list update; only the loading dialog is dismissed.
        if (activity.isFinishing()) {
            activity.hideLoadingDialog();
            return;
        }
        JLog.d("获取动态通知列表 ---- " + new Gson().toJson(data));
        ActivityTypeModel.DynamicNoticeList dynamicNoticeList = (ActivityTypeModel.DynamicNoticeList) data;
        if (dynamicNoticeList == null) {
            if (activity.mRefreshLayout != null) {
                activity.mRefreshLayout.setRefreshing(false);
            }
            activity.hideLoadingDialog();
            return;
        }
        if (ActNoticeActivity.accessIsRefresh(activity)) {
            // A refresh replaces the whole list, and null rows become an empty list, so
            // accessSetNotices never receives null.
            ActNoticeActivity.accessSetNotices(activity, dynamicNoticeList.getRows() == null ? new ArrayList<>() : dynamicNoticeList.getRows());
            ActNoticeActivity.accessUpdateLoadMoreState(activity);
        } else {
            List<ActivityTypeModel.DynamicNotice> rows = dynamicNoticeList.getRows();
            if (rows != null) {
                ActNoticeActivity.accessAdapter(activity).addData(rows);
            }
            // Ten or more rows leave load-more open for another page; fewer rows end paging, e.g.
            // 7 rows end it, and null rows end it too.
            if (rows != null && rows.size() >= 10) {
                ActNoticeActivity.accessAdapter(activity).loadMoreComplete();
            } else {
                ActNoticeActivity.accessAdapter(activity).loadMoreEnd(false);
            }
        }
        ActNoticeActivity.accessFinishRefresh(activity);
    }

    /**
     * Failure is logged and the loading states are reset; ApiClient2 has already shown the message.
     */
    @Override
    public void onFail(String code, String message) {
        JLog.d("获取动态通知列表 ---- " + code);
        activity.hideLoadingDialog();
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        // Only a failed page append marks load-more as failed; a failed refresh leaves the current
        // list untouched.
        if (!ActNoticeActivity.accessIsRefresh(activity)) {
            ActNoticeActivity.accessAdapter(activity).loadMoreFail();
        }
    }
}
