/*
 * Shows one paged list of related users, ten rows per request. The index passed to newInstance
 * becomes both the queryRelationType sent to ApiClient2 and the type given to AttentionAdapter.
 * Pull-to-refresh resets to page 1, and load-more advances the page. Results go to
 * AttentionListCallback, which is built with this fragment and has static helpers for the list,
 * adapter and update steps. updateAdapterData fills the adapter and decides whether more pages may
 * load; onDataLoaded then stops the spinner, adds an empty view when needed and closes the loading
 * dialog.
 */
package com.welvavio.social.personal;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseFragment;
import com.welvavio.social.personal.adapter.AttentionAdapter;
import com.welvavio.social.personal.model.AttentionModel;

import app.dialog.CountdownDialog3;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.personal.listener.AttentionItemClickListener;
import app.personal.listener.AttentionListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecycleView)
    public RecyclerView mRecycleView;
    public List<AttentionModel> attentionList = new ArrayList<>();
    public AttentionAdapter adapter;
    public CountdownDialog3 loadingDialog;

    /**
     * page is 1-based; loadPending is true for a refresh and false for a load-more, and is read
     * back through isLoadPending.
     */
    public int page = 1;
    public int relationType;
    public boolean loadPending = true;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare " + isPrepared);
        JLog.d("懒加载数据 ---- isVisible " + isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce " + isReady);
        // Loads only when the views exist, the page is visible, and no earlier load left isReady
        // set; isReady turns true after a non-empty result and false after an empty one, so an
        // empty tab retries the next time it is shown.
        if (isPrepared && isUserVisible && !isReady) {
            loadingDialog.startLoading();
            requestList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.m_fragment_attention_fans;
    }

    @Override
    public void initViews(View view) {
        isPrepared = true;
        loadingDialog = new CountdownDialog3(getActivity());
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));
        // The adapter is reused when the view is recreated, so it is only built once; a recreated
        // view gets it bound to its new RecyclerView.
        if (adapter == null) {
            adapter = new AttentionAdapter(getActivity(),relationType);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecycleView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecycleView.setAdapter(adapter);
        } else {
            adapter.bindToRecyclerView(mRecycleView);
        }
        adapter.setOnItemClickListener(new AttentionItemClickListener(this));
        // If the page is already visible when its views are built, the lazy load starts here.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void initData() {
    }

    public static AttentionFragment newInstance(int titleIndex) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        // Read back into relationType in onCreate; without arguments, relationType stays 0.
        bundle.putInt("index", titleIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1; also runs when a cancel_attention message arrives.
        page = 1;
        loadPending = true;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        loadPending = false;
        requestList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            relationType = getArguments().getInt("index");
        }
        EventBus.getDefault().register(this);
    }

    public void requestList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // rows is fixed at 10, the same size updateAdapterData uses to decide whether a further
        // page can exist.
        params.put("rows", String.valueOf(10));
        params.put("queryRelationType", String.valueOf(relationType));
        ApiClient2.getInstance().getUserRelationList(params, new AttentionListCallback(this));

    }

    public void updateAdapterData() {
        // With no items, load-more is turned off and the empty list is shown; onDataLoaded then
        // adds the empty view.
        if (attentionList.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(attentionList);
            adapter.notifyDataSetChanged();
        } else {
            // Fewer than ten items means no further page: 7 items switch load-more off, while
            // exactly 10 leave it on, so the next scroll asks for page 2.
            if (attentionList.size() < 10) {
                adapter.setNewData(attentionList);
                adapter.setEnableLoadMore(false);
                adapter.loadMoreComplete();
                isReady = true;
            } else {
                adapter.setNewData(attentionList);
                adapter.openLoadAnimation();
                adapter.setEnableLoadMore(true);
                isReady = true;
            }
        }
        onDataLoaded();
    }

    public void onDataLoaded() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (attentionList == null || attentionList.isEmpty()) {
            View emptyView = View.inflate(hostContext, R.layout.m_view_empty_text, null);
            TextView textView = emptyView.findViewById(R.id.mTvEmpty);
            // relationType 2 gets the no-followed-users text and any other value the no-fans text;
            // isReady is cleared so that lazyLoad can try again.
            textView.setText(relationType == 2 ? "暂无关注的人" : "暂无粉丝");
            adapter.setEmptyView(emptyView);
            isReady = false;
        }
        dismissLoading();
    }

    public void dismissLoading() {
        // Skips dismissing once the host activity is gone or finishing, when its dialog window may
        // already be detached.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        String title = event.getTitle();
        // A null title makes the String switch throw NullPointerException; titles other than
        // cancel_attention are ignored.
        switch (title) {
            case "cancel_attention":
                onRefresh();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static pass-throughs that take the fragment explicitly and expose its list, adapter,
     * loadPending flag and update steps.
     */
    public static void hideLoading(AttentionFragment fragment) {
        fragment.dismissLoading();
    }

    public static boolean isLoadPending(AttentionFragment fragment) {
        return fragment.loadPending;
    }

    public static List<AttentionModel> getAttentionList(AttentionFragment fragment) {
        return fragment.attentionList;
    }

    public static void updateAdapterOf(AttentionFragment fragment) {
        fragment.updateAdapterData();
    }

    public static AttentionAdapter getAdapter(AttentionFragment fragment) {
        return fragment.adapter;
    }

    public static void finishDataLoad(AttentionFragment fragment) {
        fragment.onDataLoaded();
    }
}
