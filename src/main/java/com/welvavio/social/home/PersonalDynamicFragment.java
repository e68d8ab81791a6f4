/*
 * Shows one user's dynamics in a pull-to-refresh, paged RecyclerView; the user id comes from the
 * fragment arguments read in onCreate. initViews wires the adapter and listeners, and lazyLoad
 * starts the first request once the view is prepared and visible. loadData sends page, page size
 * and userId to ApiClient2 with a PersonalDynamicCallback. Pull-to-refresh resets page to 1 and
 * load-more advances it. onDataLoaded and finishLoading route to fillAdapter, which decides
 * whether more pages may be requested, and to showEmptyView. The public static accessors let the
 * separate listener and callback classes reach this fragment's adapter, share dialog, context and
 * chat action.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.base.BaseFragment;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.adapter.DynamicAdapter;

import app.listeners.PersonalDynamicAdapterListener;
import app.listeners.PersonalDynamicCallback;
import app.net.callback.ApiClient2;
import app.util.JsBridge;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PersonalDynamicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycle_view)
    public RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Page number sent with each request; onRefresh resets it to 1 and onLoadMoreRequested
     * advances it before loadData reads it, e.g. from page 2 the next load-more asks for page 3.
     */
    public int page = 1;
    /**
     * True for a refresh and false for a load-more request, exposed through isRefreshing; it
     * starts true, so the first lazy load runs with the refresh value.
     */
    public boolean refreshing = true;
    public String userId;
    public UserDetailModel userDetail;

    /**
     * Backing list handed to the adapter at construction and again through setNewData; positions
     * passed to click handlers and to startChat index into it.
     */
    public ArrayList<DynamicVO> dynamicList = new ArrayList<>();
    /**
     * Left null until the first share tap, when the click listener creates it through
     * setShareDialog; later shares reuse it.
     */
    public ShareDynamicDialog shareDialog;
    public DynamicAdapter dynamicAdapter;

    // 以下静态方法供监听与回调类访问本类成员
    public static boolean isRefreshing(PersonalDynamicFragment fragment) {
        return fragment.refreshing;
    }

    public static void onDataLoaded(PersonalDynamicFragment fragment) {
        fragment.fillAdapter();
    }

    public static DynamicAdapter getDynamicAdapter(PersonalDynamicFragment fragment) {
        return fragment.dynamicAdapter;
    }

    public static void finishLoading(PersonalDynamicFragment fragment) {
        fragment.showEmptyView();
    }

    public static ShareDynamicDialog getShareDialog(PersonalDynamicFragment fragment) {
        return fragment.shareDialog;
    }

    /**
     * getFragmentContext, getHostContext, getOwnerContext and getThemeContext all return the same
     * hostContext field inherited from BaseFragment.
     */
    public static Context getFragmentContext(PersonalDynamicFragment fragment) {
        return ((BaseFragment) fragment).hostContext;
    }

    public static Context getHostContext(PersonalDynamicFragment fragment) {
        return ((BaseFragment) fragment).hostContext;
    }

    public static Context getOwnerContext(PersonalDynamicFragment fragment) {
        return ((BaseFragment) fragment).hostContext;
    }

    public static Context getThemeContext(PersonalDynamicFragment fragment) {
        return ((BaseFragment) fragment).hostContext;
    }

    public static void startChatAt(PersonalDynamicFragment fragment, int position) {
        fragment.startChat(position);
    }

    /**
     * Stores the dialog and returns it, so a caller can assign it and keep using the result.
     */
    public static ShareDynamicDialog setShareDialog(PersonalDynamicFragment fragment, ShareDynamicDialog dialog) {
        fragment.shareDialog = dialog;
        return dialog;
    }

    /**
     * 构造一个实例对象
     *
     * @return 本类对象
     */
    public static PersonalDynamicFragment newInstance(String userId) {
        // The user id travels in the arguments Bundle under "user_id_key", the key onCreate reads
        // back; Fragment arguments are restored when the system recreates the fragment.
        PersonalDynamicFragment fragment = new PersonalDynamicFragment();
        final Bundle args = new Bundle();
        args.putString("user_id_key", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_dynamic;
    }

    /**
     * 没有数据时显示空白页
     */
    public final void showEmptyView() {
        // The spinner is stopped even when data exists, because finishLoading also reaches this
        // method.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (dynamicList == null || dynamicList.isEmpty()) {
            // Inflating against mRecycleView without attaching gives the view RecyclerView layout
            // params, so the height can be set; it is screen height minus 240dp, e.g. 1920px on a
            // 3x-density screen gives 1920 - 720 = 1200px.
            View emptyView = LayoutInflater.from(hostContext).inflate(R.layout.item_square_error, mRecycleView, false);
            ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ScreenUtil.getDisplayHeight() - ScreenUtil.dip2px(240.0F);
                emptyView.setLayoutParams(layoutParams);
            }
            TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
            emptyText.setText("暂无动态");
            // With headerAndEmpty set, the adapter shows the empty view together with any header
            // instead of hiding the header.
            dynamicAdapter.setHeaderAndEmpty(true);
            dynamicAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 获取动态数据
     */
    public final void loadData() {
        // Without a user id no request is sent; the empty page is shown instead, which also stops
        // a spinner that lazyLoad started.
        if (TextUtils.isEmpty(userId)) {
            showEmptyView();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // A page size of 10, the same threshold fillAdapter uses to decide whether more pages may
        // exist.
        params.put("rows", String.valueOf(10));
        params.put("userId", userId);
        ApiClient2.getInstance().queryMyDynamicList(params, new PersonalDynamicCallback(this));
    }

    /**
     * 根据已加载的数据刷新列表及加载更多状态
     */
    public final void fillAdapter() {
        // Branches on the size of the whole list, not the last page: 0 items turns load-more off
        // and leaves isReady unset, so lazyLoad may load again; 1 to 9 items, e.g. 7, turns
        // load-more off and marks the first load done; 10 or more keeps load-more on. After two
        // full pages the list holds 20, so load-more stays on.
        if (dynamicList.isEmpty()) {
            dynamicAdapter.setEnableLoadMore(false);
            dynamicAdapter.setNewData(dynamicList);
            dynamicAdapter.notifyDataSetChanged();
        } else if (dynamicList.size() < 10) {
            dynamicAdapter.setNewData(dynamicList);
            dynamicAdapter.setEnableLoadMore(false);
            dynamicAdapter.loadMoreComplete();
            isReady = true;
        } else {
            dynamicAdapter.setNewData(dynamicList);
            dynamicAdapter.openLoadAnimation();
            dynamicAdapter.setEnableLoadMore(true);
            isReady = true;
        }
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Clearing the flag before advancing the page makes isRefreshing report false while this
        // page's request is in flight.
        refreshing = false;
        page++;
        loadData();
    }

    @Override
    public void initViews(View rootView) {
        // lazyLoad needs isPrepared before it loads, so it is set as soon as the views exist.
        isPrepared = true;
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));

        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));
        if (dynamicAdapter == null) {
            // Created once per fragment instance around dynamicList, with this fragment as
            // load-more listener and a PersonalDynamicAdapterListener; stable ids are enabled
            // before the adapter is attached.
            dynamicAdapter = new DynamicAdapter(hostContext, dynamicList, 1, new PersonalDynamicAdapterListener(this));
            dynamicAdapter.openLoadAnimation();
            dynamicAdapter.setOnLoadMoreListener(this, mRecycleView);
            dynamicAdapter.isFirstOnly(false);
            dynamicAdapter.setHasStableIds(true);
            mRecycleView.setAdapter(dynamicAdapter);
        } else {
            // A recreated view gets the kept adapter bound to its new RecyclerView (list and
            // load-more).
            dynamicAdapter.bindToRecyclerView(mRecycleView);
        }

        // Child taps go through PersonalDynamicItemChildClickListener; the listener is set again
        // on every initViews.
        dynamicAdapter.setOnItemChildClickListener(new PersonalDynamicItemChildClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        if (bd != null) {
            // Reads the id stored by newInstance under the same key; with no arguments userId
            // stays null and loadData shows the empty page.
            userId = bd.getString("user_id_key");
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare " + isPrepared);
        JLog.d("懒加载数据 ---- isVisible " + isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce " + isReady);
        // Loads only when the views exist, the page is visible and no non-empty result has been
        // shown yet. setRefreshing(true) shows the spinner without calling onRefresh, so loadData
        // is called directly.
        if (isPrepared && isUserVisible && !isReady) {
            mRefreshLayout.setRefreshing(true);
            loadData();
        }
    }

    public final void startChat(int position) {
        // Copies the tapped item's author into a fresh UserDetailModel, and keeps the dynamic
        // itself in PrefKeys.currentDynamic.
        userDetail = new UserDetailModel();
        DynamicVO dynamic = dynamicList.get(position);
        userDetail.setTargetImId(dynamic.getUserId());
        userDetail.setNickName(dynamic.getNickName());
        userDetail.setSex(dynamic.getSex());
        userDetail.setPicUrl(dynamic.getHeadUrl());
        userDetail.setUserId(dynamic.getUserId());
        // The cover is the first resource's video cover URL, falling back to its resource URL when
        // that is empty; with no resources no cover is set.
        if (dynamic.getResources() != null && dynamic.getResources().size() > 0) {
            userDetail.setDynamicCover(TextUtils.isEmpty(dynamic.getResources().get(0).getVideoCoverUrl()) ?
                    dynamic.getResources().get(0).getResourceUrl() : dynamic.getResources().get(0).getVideoCoverUrl());
        }
        PrefKeys.currentDynamic = dynamic;
        // getSex() is unboxed here, so the item must carry a sex value.
        JsBridge.startImChat(userDetail.getSex().intValue(), userDetail.getTargetImId(), userDetail.getNickName(), getActivity());
    }
}
