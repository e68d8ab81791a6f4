/*
 * Handles the result of the attention list request for AttentionFragment, reading and changing the
 * fragment's list, adapter and loading flags through its static accessors. A success either
 * replaces the whole list, when a fresh load is pending, or appends one more page to the adapter,
 * and then calls finishDataLoad. A failure skips the list work and only finishes the load.
 */
package app.personal.listener;

import app.net.callback.ApiClient2;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.AttentionFragment;
import com.welvavio.social.personal.model.AttentionListResponse;
import com.welvavio.social.personal.model.AttentionModel;

import java.util.List;

public class AttentionListCallback implements ApiClient2.Callback {
    public final AttentionFragment fragment;

    public AttentionListCallback(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The refresh spinner is stopped before the liveness check, so it stops even when the host
        // activity is already gone.
        if (fragment.mRefreshLayout != null) {
            fragment.mRefreshLayout.setRefreshing(false);
        }
        // This early exit, like the null-response one below, only hides the loading indicator and
        // does not call finishDataLoad.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            AttentionFragment.hideLoading(fragment);
            return;
        }

        JLog.d("获取我的关注 ---- " + new Gson().toJson(o));
        AttentionListResponse response = (AttentionListResponse) o;
        if (response == null) {
            AttentionFragment.hideLoading(fragment);
            return;
        }
        List<AttentionModel> list = response.getRows();
        if (AttentionFragment.isLoadPending(fragment)) {
            AttentionFragment.getAttentionList(fragment).clear();
            if (list != null) {
                AttentionFragment.getAttentionList(fragment).addAll(list);
            }
            AttentionFragment.updateAdapterOf(fragment);
        } else {
            if (list != null) {
                AttentionFragment.getAdapter(fragment).addData(list);
            }
            // Fewer than 10 rows marks the last page: 7 rows calls loadMoreEnd(false), while 10
            // rows calls loadMoreComplete so paging may continue. A null row list also ends
            // paging.
            if ((list == null || list.size() < 10)) {
                AttentionFragment.getAdapter(fragment).loadMoreEnd(false);
            } else {
                AttentionFragment.getAdapter(fragment).loadMoreComplete();
            }
        }
        AttentionFragment.finishDataLoad(fragment);
    }

    @Override
    public void onFail(String code, String msg) {
        JLog.d("获取发布动态列表 ---- " + code);
        AttentionFragment.finishDataLoad(fragment);
    }
}
