/*
 * Handles one page of the user's published dynamics for MyPublishActivity. A refresh replaces
 * dynamicList and reloads the adapter, while any other load appends rows to the adapter and
 * updates its load-more state. The empty-state view is refreshed after either path.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.square.MyPublishActivity;

import java.util.List;

import app.net.callback.ApiClient2;

// 获取发布列表回调
public class MyPublishListCallback implements ApiClient2.Callback {
    public final MyPublishActivity activity;

    public MyPublishListCallback(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String action, String msg) {
        JLog.d("获取发布动态列表 ---- " + action);
        MyPublishActivity.refreshEmptyState(activity);
    }

    @Override
    public void onSuccess(Object response) {
        // The pull-to-refresh spinner is stopped first, even when the activity is finishing or the
        // data is null.
        if (activity.mRefreshLayout != null) activity.mRefreshLayout.setRefreshing(false);

        if (activity.isFinishing()) {
            activity.hideLoadingDialog();
            return;
        }

        JLog.d("获取发布动态列表 ---- " + new Gson().toJson(response));
        QueryCircleDynamicListResponse data = (QueryCircleDynamicListResponse) response;

        // Null data and a finishing activity both end with the loading dialog hidden and the list
        // unchanged.
        if (data == null) {
            activity.hideLoadingDialog();
            return;
        }

        List<DynamicVO> rows = data.getRows();
        if (MyPublishActivity.isRefreshing(activity)) {
            activity.dynamicList.clear();
            if (rows != null) activity.dynamicList.addAll(rows);
            MyPublishActivity.refreshAdapterData(activity);
        } else {
            if (rows != null) MyPublishActivity.getAdapter(activity).addData(rows);
            // Ten rows count as a full page. Ten or more rows keep load-more going, while 7 rows,
            // or null rows, end paging.
            if (rows != null && rows.size() >= 10) {
                MyPublishActivity.getAdapter(activity).loadMoreComplete();
            } else {
                MyPublishActivity.getAdapter(activity).loadMoreEnd(false);
            }
        }
        MyPublishActivity.refreshEmptyState(activity);
    }
}
