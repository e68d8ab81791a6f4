/*
 * Handles the network reply for the fragment's list of published items. On a pull-to-refresh it
 * replaces the list; on load-more it appends a page. It reads and writes the fragment's refreshing
 * flag, dataList and adapter directly, so the fragment must set refreshing before the request for
 * the right branch to run. Both success and failure end by telling the fragment that loading is
 * over.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AboutMeListFragment;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.MyPublishActListResponse;

import app.net.callback.ApiClient2;

import java.util.List;

public class AboutMeDataCallback implements ApiClient2.Callback {
    
    public final AboutMeListFragment fragment;
    
    public AboutMeDataCallback(AboutMeListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onFail(String message, String code) {
        JLog.d("获取发布动态列表 ---- " + message);
        fragment.finishLoading();
    }

    @Override
    public void onSuccess(Object data) {
        // The refresh spinner is stopped before the lifecycle check, so it stops even when the
        // screen is gone and the rest is skipped.
        if (fragment.mRefreshLayout != null) {
            fragment.mRefreshLayout.setRefreshing(false);
        }
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            fragment.dismissLoading();
            return;
        }
        JLog.d("获取我的发布活动列表 ---- " + new Gson().toJson(data));
        MyPublishActListResponse resp = (MyPublishActListResponse) data;
        if (resp == null) {
            fragment.dismissLoading();
            return;
        }
        final List<MilkDateListBean> dataList = resp.getRows();
        if (fragment.refreshing) {
            fragment.dataList.clear();
            if (dataList != null) {
                fragment.dataList.addAll(dataList);
            }
            fragment.updateAdapterData();
        } else {
            if (dataList != null) {
                fragment.adapter.addData(dataList);
            }
            // A full page is taken as 10 rows. Ten or more rows keep load-more open, while 3 rows
            // or a null list end paging.
            if (dataList != null && dataList.size() >= 10) {
                fragment.adapter.loadMoreComplete();
            } else {
                fragment.adapter.loadMoreEnd(false);
            }
        }
        fragment.finishLoading();
    }
}
