/*
 * Applies a page of like records to the shared like/share list fragment. A refresh replaces the
 * fragment's items and recomputes load-more. A later page is appended to the adapter and closes
 * load-more when fewer than 10 rows come back. Both a failure and a completed success end in
 * onLoadFinished.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.LikeShareListFragment;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.event.MessageBean;
import app.net.callback.ApiClient2;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class LikeListCallback implements ApiClient2.Callback {
    public final LikeShareListFragment fragment;

    public LikeListCallback(LikeShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String code, String message) {
        LikeShareListFragment.onLoadFinished(fragment);
    }

    @Override
    public void onSuccess(Object object) {
        // The spinner stops before any checks, so even a discarded result clears the refresh
        // indicator.
        fragment.mRefreshLayout.setRefreshing(false);
        // getActivity() returns null when the fragment is not attached; then nothing else is
        // touched, loading included.
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            LikeShareListFragment.hideLoading(fragment);
            return;
        }
        JLog.d("获取点赞列表 ---- " + new Gson().toJson(object));
        ActivityTypeModel.LikeShareListBean data = (ActivityTypeModel.LikeShareListBean) object;
        if (data == null) {
            LikeShareListFragment.hideLoading(fragment);
            return;
        }
        //更新点赞数量
        if (LikeShareListFragment.getLoadingDialog(fragment) != null && LikeShareListFragment.getLoadingDialog(fragment).isShowing()) {
            // The total is broadcast as update_like_num only while the loading dialog exists and
            // is showing.
            EventBus.getDefault().post(new MessageBean("update_like_num", data.getTotal()));
        }

        if (LikeShareListFragment.isRefresh(fragment)) {
            // Null rows become an empty list, so a refresh still replaces the old items.
            LikeShareListFragment.setItems(fragment, data.getRows() == null ? new ArrayList<>() : data.getRows());
            LikeShareListFragment.refreshLoadMoreState(fragment);
        } else {
            List<ActivityTypeModel.LikeShareListBean.RowBean> rows = data.getRows();
            if (rows != null) {
                LikeShareListFragment.getAdapter(fragment).addData(rows);
            }
            // Ten or more rows leave load-more open. For example, 6 rows or null rows end it.
            if (rows != null && rows.size() >= 10) {
                LikeShareListFragment.getAdapter(fragment).loadMoreComplete();
            } else {
                LikeShareListFragment.getAdapter(fragment).loadMoreEnd(false);
            }
        }
        LikeShareListFragment.onLoadFinished(fragment);
    }
}
