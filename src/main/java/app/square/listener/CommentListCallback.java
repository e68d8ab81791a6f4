/*
 * Applies the comment-list response to DynamicDetailActivity. It first sets the comment title from
 * the server total, then either replaces the comment list or appends a page to the adapter.
 * Refresh mode is read from the activity when the response arrives, and both success and failure
 * end in onCommentListLoaded.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.DynamicCommentListBean;

import java.util.List;

import app.net.callback.ApiClient2;

public class CommentListCallback implements ApiClient2.Callback {
    private final DynamicDetailActivity activity;

    public CommentListCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (activity.isFinishing()) {
            activity.hideLoadingDialog();
            return;
        }
        // The spinner stops before the null check, so an empty response still ends the
        // pull-to-refresh animation.
        if (activity.mRefreshLayout != null) {
            activity.mRefreshLayout.setRefreshing(false);
        }
        JLog.d("获取评论列表 ---- " + new Gson().toJson(data));
        DynamicCommentListBean dynamicCommentListBean = (DynamicCommentListBean) data;
        if (dynamicCommentListBean == null) {
            activity.hideLoadingDialog();
            return;
        }
        // The title shows the server total, not the number of rows loaded, e.g. 23 while only 10
        // rows are on screen.
        DynamicDetailActivity.getCommentTitle(activity).setText("评论  " + dynamicCommentListBean.getTotal());

        if (DynamicDetailActivity.isRefresh(activity)) {
            // A refresh clears the list before adding rows, so null rows leave it empty when
            // refreshCommentView runs.
            DynamicDetailActivity.getCommentList(activity).clear();
            if (dynamicCommentListBean.getRows() != null) {
                DynamicDetailActivity.getCommentList(activity).addAll(dynamicCommentListBean.getRows());
            }
            DynamicDetailActivity.refreshCommentView(activity);
        } else {
            List<DynamicCommentListBean.RowBean> rows = dynamicCommentListBean.getRows();
            if (rows != null) {
                DynamicDetailActivity.getCommentAdapter(activity).addData(rows);
            }
            // Ten or more rows leave load-more open; fewer rows, or null rows, end paging.
            if (rows != null && rows.size() >= 10) {
                DynamicDetailActivity.getCommentAdapter(activity).loadMoreComplete();
            } else {
                DynamicDetailActivity.getCommentAdapter(activity).loadMoreEnd(false);
            }
        }
        DynamicDetailActivity.onCommentListLoaded(activity);
    }

    @Override
    public void onFail(String code, String message) {
        JLog.d("获取评论列表 ---- " + code);
        // Failure only logs and calls onCommentListLoaded; the spinner and the load-more state are
        // not changed here.
        DynamicDetailActivity.onCommentListLoaded(activity);
    }
}
