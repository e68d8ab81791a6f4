/*
 * Applies a published-list response to its fragment through the fragment's public fields. With
 * fragment.refreshing set, the rows replace dataList and the adapter is rebuilt; otherwise they
 * are appended as a further page. Failure and normal success end in finishLoading, while the two
 * early exits use dismissLoading.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AboutMeListFragment;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.MyPublishActListResponse;

import java.util.List;

import app.net.callback.ApiClient2;

public class AboutMeListCallback implements ApiClient2.Callback {
    public final AboutMeListFragment fragment;

    public AboutMeListCallback(AboutMeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        JLog.d("获取发布动态列表 ---- " + errorCode);
        fragment.finishLoading();
    }

    @Override
    public void onSuccess(Object data) {
        // The pull-to-refresh spinner is stopped before the lifecycle check, so it stops even when
        // the result is then dropped.
        if (null != fragment.mRefreshLayout) {
            fragment.mRefreshLayout.setRefreshing(false);
        }
        if (null == fragment.getActivity() || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            fragment.dismissLoading();
            return;
        }
        JLog.d("获取我的发布活动列表 ---- " + new Gson().toJson(data));
        MyPublishActListResponse list = (MyPublishActListResponse) data;
        if (list == null) {
            fragment.dismissLoading();
            return;
        }
        List<MilkDateListBean> resultList = list.getRows();
        // A refresh rebuilds from dataList, while a later page goes straight into the adapter.
        if (fragment.refreshing) {
            fragment.dataList.clear();
            if (resultList != null) {
                fragment.dataList.addAll(resultList);
            }
            fragment.updateAdapterData();
        } else {
            if (resultList != null) {
                fragment.adapter.addData(resultList);
            }
            // A page of 10 or more rows allows another load; fewer, such as 7 or none, ends
            // paging.
            if (resultList != null && resultList.size() >= 10) {
                fragment.adapter.loadMoreComplete();
            } else {
                fragment.adapter.loadMoreEnd(false);
            }
        }
        fragment.finishLoading();
    }
}
