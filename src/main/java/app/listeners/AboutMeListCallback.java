package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AboutMeListFragment;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.MyPublishActListResponse;

import java.util.List;

import app.net.callback.ApiClient2;

/**
 * Fills AboutMeListFragment with the user's published items. A refresh replaces the list, and
 * load-more appends to it.
 */
public class AboutMeListCallback implements ApiClient2.Callback {
    public final AboutMeListFragment fragment;

    public AboutMeListCallback(AboutMeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        JLog.d("获取发布动态列表 ---- " + errorCode);
        AboutMeListFragment.finishLoadingOf(fragment);
    }

    @Override
    public void onSuccess(Object data) {
        // The refresh spinner stops first, even when the host is gone.
        if (null != fragment.mRefreshLayout) {
            fragment.mRefreshLayout.setRefreshing(false);
        }
        // With no activity, or one finishing or destroyed, only the loading indicator is
        // dismissed.
        if (null == fragment.getActivity() || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            AboutMeListFragment.dismissLoadingOf(fragment);
            return;
        }
        JLog.d("获取我的发布活动列表 ---- " + new Gson().toJson(data));
        MyPublishActListResponse list = (MyPublishActListResponse) data;
        if (list == null) {
            AboutMeListFragment.dismissLoadingOf(fragment);
            return;
        }
        List<MilkDateListBean> resultList = list.getRows();
        if (AboutMeListFragment.isRefreshingOf(fragment)) {
            // A refresh replaces the whole list. Null rows leave it empty.
            AboutMeListFragment.getDataListOf(fragment).clear();
            if (resultList != null) {
                AboutMeListFragment.getDataListOf(fragment).addAll(resultList);
            }
            AboutMeListFragment.applyDataOf(fragment);
        } else {
            if (resultList != null) {
                AboutMeListFragment.getAdapterOf(fragment).addData(resultList);
            }
            // A page of at least 10 rows means more may follow. Fewer rows or null ends load-more
            // and keeps the end footer shown.
            if (resultList != null && resultList.size() >= 10) {
                AboutMeListFragment.getAdapterOf(fragment).loadMoreComplete();
            } else {
                AboutMeListFragment.getAdapterOf(fragment).loadMoreEnd(false);
            }
        }
        // Runs after both refresh and append, ending the loading state.
        AboutMeListFragment.finishLoadingOf(fragment);
    }
}
