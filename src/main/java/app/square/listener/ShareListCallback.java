/*
 * Applies a page of share records to the like/share list fragment, following the same flow as the
 * like list. On refresh, the fragment's item list is cleared and refilled in place before
 * load-more state is recomputed. Later pages are appended to the adapter. The spinner stops as
 * soon as a success arrives, and failures go straight to onLoadFinished.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.LikeShareListFragment;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.event.MessageBean;
import app.net.callback.ApiClient2;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class ShareListCallback implements ApiClient2.Callback {
    public final LikeShareListFragment fragment;

    public ShareListCallback(LikeShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String code, String message) {
        LikeShareListFragment.onLoadFinished(fragment);
    }

    @Override
    public void onSuccess(Object object) {
        fragment.mRefreshLayout.setRefreshing(false);
        if (fragment.getActivity() == null) {
            return;
        }
        // A finishing or destroyed activity only has its loading hidden, and the result is
        // dropped.
        if (fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            LikeShareListFragment.hideLoading(fragment);
            return;
        }
        JLog.d("获取分享列表 ---- " + new Gson().toJson(object));
        ActivityTypeModel.LikeShareListBean data = (ActivityTypeModel.LikeShareListBean) object;
        if (data == null) {
            LikeShareListFragment.hideLoading(fragment);
            return;
        }

        //更新分享数量
        if (LikeShareListFragment.getLoadingDialog(fragment) != null && LikeShareListFragment.getLoadingDialog(fragment).isShowing()) {
            // update_share_num with the total is posted only when the loading dialog exists and is
            // showing.
            EventBus.getDefault().post(new MessageBean("update_share_num", data.getTotal()));
        }

        if (LikeShareListFragment.isRefresh(fragment)) {
            // Clearing in place keeps the same list object. Null rows leave it empty, and the
            // refresh still clears the old entries.
            LikeShareListFragment.getItems(fragment).clear();
            if (data.getRows() != null) {
                LikeShareListFragment.getItems(fragment).addAll(data.getRows());
            }
            LikeShareListFragment.refreshLoadMoreState(fragment);
        } else {
            List<ActivityTypeModel.LikeShareListBean.RowBean> rows = data.getRows();
            if (rows != null) {
                LikeShareListFragment.getAdapter(fragment).addData(rows);
            }
            // The threshold matches the like list. With 10 or more rows, load-more completes and
            // more pages may follow; for example, 4 rows end it.
            if (rows != null && rows.size() >= 10) {
                LikeShareListFragment.getAdapter(fragment).loadMoreComplete();
            } else {
                LikeShareListFragment.getAdapter(fragment).loadMoreEnd(false);
            }
        }
        LikeShareListFragment.onLoadFinished(fragment);
    }
}
