/*
 * Shows a paged, pull-to-refresh RecyclerView list of activities, fetched PAGE_SIZE rows at a time
 * from one of two endpoints chosen by listType. onCreate reads listType from the "index" argument,
 * initViews builds the views and adapter, and lazyLoad sends the first request under a loading
 * dialog once the view is prepared, visible and not yet loaded. Refresh resets page to 1 and
 * load-more increments it before asking again, each reply going to a callback object built with
 * this fragment. updateAdapterData puts dataList into the adapter, decides whether more pages may
 * load, and ends in finishLoading, which stops the spinner, shows an empty view if needed and
 * closes the dialog.
 */
package com.welvavio.social.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseFragment;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

import app.listeners.AboutMeDataCallback;
import app.listeners.AboutMeItemClickListener;
import app.listeners.AboutMeListCallback;
import app.net.callback.ApiClient2;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关于我的列表
 */

public class AboutMeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows asked for per request, and also the cutoff in updateAdapterData: a list shorter than
     * this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rv_list)
    public RecyclerView mRecycleView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public CountdownDialog3 loadingDialog;
    /**
     * Page number sent as "page", starting at 1; onRefresh sets it back to 1 and
     * onLoadMoreRequested raises it by one before each request.
     */
    public int page = 1;
    /**
     * True after a pull-to-refresh and false after a load-more, so it tells which kind of request
     * was made last.
     */
    public boolean refreshing = true;
    public MilkAboutMeAdapter adapter;
    /**
     * Backing list handed whole to the adapter through setNewData; it starts empty and is never
     * reassigned here.
     */
    public List<MilkDateListBean> dataList = new ArrayList<>();

    /**
     * Read from the "index" argument in onCreate; only the value 1 is tested anywhere, so every
     * other value behaves like 0.
     */
    public int listType;//0：我参与的 1、我发布的

    /**
     * The index goes into the fragment arguments rather than a field so that onCreate can read it
     * back into listType.
     */
    public static AboutMeListFragment newInstance(int index) {
        AboutMeListFragment fragment = new AboutMeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_first;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews(final View view) {
        // Marks the views as created, which is one of the three conditions lazyLoad checks before
        // it loads.
        isPrepared = true;
        loadingDialog = new CountdownDialog3(getActivity());
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));
        // The adapter is built only once and is reused when the view is recreated, bound to the
        // new RecyclerView (list and load-more). The click listener is set again each time.
        if (adapter == null) {
            adapter = new MilkAboutMeAdapter(getActivity(), listType);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecycleView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecycleView.setAdapter(adapter);
        } else {
            adapter.bindToRecyclerView(mRecycleView);
        }
        adapter.setOnItemClickListener(new AboutMeItemClickListener(this));

        if (this.getUserVisibleHint()) {//已可见时直接执行懒加载
            lazyLoad();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare " + isPrepared);
        JLog.d("懒加载数据 ---- isVisible " + isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce " + isReady);

        // Loads only if the views exist, the page is visible and isReady is false; isReady becomes
        // true once a non-empty page is shown and is cleared when the list ends up empty, so an
        // empty list is asked for again on a later lazyLoad.
        if (isPrepared && isUserVisible && !isReady) {
            loadingDialog.startLoading();
            if (listType == 1) {
                loadMyActivityList();
            } else {
                loadActivityList();
            }
        }
    }

    public final void dismissLoading() {
        // Returns without touching the dialog once the fragment is detached or its activity is
        // finishing or destroyed.
        if (getActivity() == null) return;
        if (getActivity().isDestroyed() || getActivity().isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理数据结束回掉
     */
    public final void finishLoading() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // An empty result swaps in a no-data view whose text depends on listType, and clears
        // isReady so that lazyLoad may try again.
        if (dataList == null || dataList.isEmpty()) {
            View view = View.inflate(hostContext, R.layout.fragment_no_data, null);
            TextView txt_des = view.findViewById(R.id.txt_des);
            txt_des.setText(listType == 1 ? "暂无发布的活动" : "暂无参与的活动");
            adapter.setEmptyView(view);
            isReady = false;
        }
        dismissLoading();
    }

    /**
     * 查询活动列表
     */
    public final void loadActivityList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        JLog.d("请求发布活动列表 ---- " + page);
        params.put("rows", String.valueOf(PAGE_SIZE));
        // The reply goes to AboutMeListCallback, while loadMyActivityList uses AboutMeDataCallback
        // instead.
        ApiClient2.getInstance().queryActivityList(params, new AboutMeListCallback(this));
    }

    /**
     * 查询用户创建的活动列表
     */
    public final void loadMyActivityList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(PAGE_SIZE));
        ApiClient2.getInstance().queryMyActivityList(params, new AboutMeDataCallback(this));
    }


    /**
     * Passes the whole of dataList to setNewData each time, so the adapter shows exactly what
     * dataList holds, then enables load-more only for a full page.
     */
    public final void updateAdapterData() {
        if (dataList.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(dataList);
            adapter.notifyDataSetChanged();
        } else {
            // With PAGE_SIZE 10, a reply of 7 rows turns load-more off and ends the load-more
            // state, 10 rows leave it on, and 0 rows take the branch above.
            if (dataList.size() < PAGE_SIZE) {
                adapter.setNewData(dataList);
                adapter.setEnableLoadMore(false);
                adapter.loadMoreComplete();
                isReady = true;
            } else {
                adapter.setNewData(dataList);
                adapter.openLoadAnimation();
                adapter.setEnableLoadMore(true);
                isReady = true;
            }
        }
        finishLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, listType stays 0.
        if (getArguments() != null) {
            listType = getArguments().getInt("index");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so a list on page 1 now asks for page 2 with rows
        // 10.
        page++;
        refreshing = false;
        if (listType == 1) {
            loadMyActivityList();
        } else {
            loadActivityList();
        }
    }

    @Override
    public void onRefresh() {
        // No loading dialog is started here, because the swipe spinner shows progress and
        // finishLoading stops it.
        page = 1;
        refreshing = true;
        if (listType == 1) {
            loadMyActivityList();
        } else {
            loadActivityList();
        }
    }
}
