/*
 * Applies a page of dynamic-list results to the fragment's list, adapter and refresh layout. Rows
 * with no sex value are dropped first. A refresh clears the backing list and the adapter before
 * new rows are appended; a later page is appended to what is already there. A page of fewer than
 * 10 rows ends load-more. A failure stops the spinner, dismisses the loading dialog, shows the
 * error and falls back to the empty view.
 */
package app.square.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.square.DynamicListFragment;

import app.net.callback.ApiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DynamicListCallback implements ApiHelper.ApiCallback {
    public final DynamicListFragment fragment;

    public DynamicListCallback(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String code, String msg) {
        fragment.mRefreshLayout.setRefreshing(false);
        DynamicListFragment.dismissLoadingDialogOf(fragment);
        ApiHelper.showError(code, msg);
        DynamicListFragment.showEmptyViewOf(fragment);
    }

    @Override
    public void onSuccess(Object object) {
        DynamicListFragment.dismissLoadingDialogOf(fragment);
        // Results that arrive after the fragment is detached or its activity is gone are
        // discarded. Only the spinner is stopped.
        if (fragment.isDetached() || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            fragment.mRefreshLayout.setRefreshing(false);
            return;
        }
        List<DynamicVO> rows;
        QueryCircleDynamicListResponse responseObject = (QueryCircleDynamicListResponse) object;
        JLog.d("动态列表 ---- " + new Gson().toJson(responseObject));
        // A null row list becomes an empty list, so the size checks below never see null.
        rows = responseObject.getRows() == null ? new ArrayList<DynamicVO>() : responseObject.getRows();
        if (rows != null) {
            Iterator<DynamicVO> iterator = rows.iterator();
            while (iterator.hasNext()) {
                // Removing through the iterator drops rows whose sex is null from the list in
                // place, without a ConcurrentModificationException.
                if (iterator.next().getSex() == null) {
                    iterator.remove();
                }
            }
        }
        if (DynamicListFragment.isRefreshingOf(fragment)) {
            fragment.mRefreshLayout.setRefreshing(false);
            DynamicListFragment.getDynamicList(fragment).clear();
            DynamicListFragment.getAdapter(fragment).clear();
            // The adapter is handed the cleared backing list before rows are added below.
            DynamicListFragment.getAdapter(fragment).setNewData(DynamicListFragment.getDynamicList(fragment));
            DynamicListFragment.setReady(fragment, true);
            // On refresh, fewer than 10 rows (say 7) means there is no further page. Load-more is
            // switched off, completed, and the fragment marked ready.
            if (rows.size() < 10) {
                DynamicListFragment.getAdapter(fragment).setEnableLoadMore(false);
                DynamicListFragment.getAdapter(fragment).loadMoreComplete();
                DynamicListFragment.markReady(fragment, true);
            }
        }
        // An empty first page shows the empty view. An empty later page still takes the else
        // branch and, with fewer than 10 rows, ends load-more when not refreshing.
        if (DynamicListFragment.getPage(fragment) == 1 && rows.size() == 0) {
            DynamicListFragment.showEmptyViewOf(fragment);  //无数据
        } else {
            fragment.mRecyclerView.setVisibility(View.VISIBLE);
            DynamicListFragment.getDynamicList(fragment).addAll(rows);
            DynamicListFragment.getAdapter(fragment).notifyDataSetChanged();
            if (!DynamicListFragment.isRefreshingOf(fragment)) {
                if (rows.size() < 10) {
                    DynamicListFragment.getAdapter(fragment).loadMoreEnd();
                } else {
                    DynamicListFragment.getAdapter(fragment).loadMoreComplete();
                }
            } else {
                // After a refresh, the list scrolls back to the top when it holds any rows.
                if (DynamicListFragment.getDynamicList(fragment).size() > 0) {
                    fragment.mRecyclerView.scrollToPosition(0);
                }
            }
        }

    }
}
