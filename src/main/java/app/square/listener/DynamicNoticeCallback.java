/*
 * Applies a page of dynamic-notice results to the notice activity. A refresh replaces the notice
 * list through the activity and has it recompute load-more state. A later page is appended to the
 * adapter, and load-more ends when fewer than 10 rows arrive. Each path either hides the loading
 * dialog or ends in onLoadFinished.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicNoticeActivity;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.net.callback.ApiClient2;

import java.util.ArrayList;
import java.util.List;

public class DynamicNoticeCallback implements ApiClient2.Callback {
    public final DynamicNoticeActivity activity;

    public DynamicNoticeCallback(DynamicNoticeActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure is logged, and the loading dialog and spinner are stopped.
     */
    @Override
    public void onFail(String code, String message) {
        JLog.d("获取动态通知列表 ---- " + code);
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object object) {
        // A finishing activity only has its loading dialog hidden; the refresh spinner is left as
        // it is.
        if (activity.isFinishing()) {  //如果Activity结束了就不再加载了
            activity.hideLoadingDialog();
            return;
        }
        JLog.d("获取动态通知列表 ---- " + new Gson().toJson(object));
        ActivityTypeModel.DynamicNoticeList responseData = (ActivityTypeModel.DynamicNoticeList) object;
        // A null response stops the spinner, when the layout exists, and hides the dialog without
        // touching the list.
        if (responseData == null) {
            if (activity.mRefreshLayout != null) {
                activity.mRefreshLayout.setRefreshing(false);
            }
            activity.hideLoadingDialog();
            return;
        }
        if (DynamicNoticeActivity.isRefresh(activity)) {
            // Null rows become an empty list, so a refresh still clears the old notices.
            DynamicNoticeActivity.setNotices(activity, responseData.getRows() == null ? new ArrayList<>() : responseData.getRows());
            DynamicNoticeActivity.refreshLoadMoreState(activity);
        } else {
            List<ActivityTypeModel.DynamicNotice> rows = responseData.getRows();
            if (rows != null) {
                DynamicNoticeActivity.getAdapter(activity).addData(rows);
            }
            // Ten or more rows keep load-more open. For example, 3 rows, or null rows, end it with
            // loadMoreEnd(false).
            if (rows != null && rows.size() >= 10) {
                DynamicNoticeActivity.getAdapter(activity).loadMoreComplete();
            } else {
                DynamicNoticeActivity.getAdapter(activity).loadMoreEnd(false);
            }
        }
        DynamicNoticeActivity.onLoadFinished(activity);
    }
}
