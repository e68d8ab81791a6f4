/*
 * Shows one paged list for a dynamic, either likes (index 1) or shares, using arguments that
 * newInstance stores and onCreate reads back. Loading starts in initData for the like page, and in
 * lazyLoad for any page once its views exist, it is visible and it has no data yet. Refresh and
 * load-more set page and isRefresh, then call the request that matches index. Each request is
 * given a LikeListCallback or ShareListCallback built with this fragment, which reaches the items,
 * adapter, flags and loading dialog through the static accessors. The inherited isReady flag marks
 * that data has been shown.
 */
package com.welvavio.social.square;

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
import com.welvavio.social.square.adapter.DynamicLikeShareAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.dialog.CountdownDialog3;
import app.net.callback.ApiClient2;
import app.square.listener.LikeListCallback;
import app.square.listener.LikeShareItemClickListener;
import app.square.listener.ShareListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点赞和分享列表的每个fragment
 */
public class LikeShareListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * type: 类型 1:点赞列表  2:分享列表
     */
    private int index;
    private DynamicLikeShareAdapter adapter;
    /**
     * Created in initViews, started before a lazy or initial load, and closed through
     * dismissLoading.
     */
    private CountdownDialog3 loadingDialog;
    /**
     * Page sent with each request: set to 1 by onRefresh and incremented by each
     * onLoadMoreRequested.
     */
    private int page = 1;
    private boolean isRefresh = true;
    /**
     * Replaced through setItems; its size drives updateLoadMoreState and finishLoading.
     */
    private List<ActivityTypeModel.LikeShareListBean.RowBean> items = new ArrayList<>();
    private String dynamicId;
    private String preDynamicCommentCode;
    private int entryType;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;

    // Static accessors used by the helper classes of this fragment
    public static void hideLoading(LikeShareListFragment fragment) {
        fragment.dismissLoading();
    }

    public static CountdownDialog3 getLoadingDialog(LikeShareListFragment fragment) {
        return fragment.loadingDialog;
    }

    public static boolean isRefresh(LikeShareListFragment fragment) {
        return fragment.isRefresh;
    }

    public static List getItems(LikeShareListFragment fragment) {
        return fragment.items;
    }

    public static void refreshLoadMoreState(LikeShareListFragment fragment) {
        fragment.updateLoadMoreState();
    }

    public static DynamicLikeShareAdapter getAdapter(LikeShareListFragment fragment) {
        return fragment.adapter;
    }

    public static void onLoadFinished(LikeShareListFragment fragment) {
        fragment.finishLoading();
    }

    public static String getDynamicId(LikeShareListFragment fragment) {
        return fragment.dynamicId;
    }

    /**
     * Swaps in a new list and returns that same list.
     */
    public static List setItems(LikeShareListFragment fragment, List items) {
        fragment.items = items;
        return items;
    }

    /**
     * The values go into the arguments Bundle, so onCreate can read them back even when the
     * fragment is recreated from saved state.
     */
    public static LikeShareListFragment newInstance(int index, String dynamicId, String preDynamicCommentCode, int entryType) {
        LikeShareListFragment fragment = new LikeShareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("dynamic_id", dynamicId);
        bundle.putString("preDynamicCommentCode", preDynamicCommentCode);
        bundle.putInt("entryType", entryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_like_and_share_list;
    }

    @Override
    public void initViews(View view) {
        // Marks the views as ready; lazyLoad checks this flag before loading.
        isPrepared = true;
        loadingDialog = new CountdownDialog3(getActivity());
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));
        // The adapter outlives a recreated view, so it is built only on the first call.
        if (adapter == null) {
            adapter = new DynamicLikeShareAdapter(hostContext,index);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecycleView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecycleView.setAdapter(adapter);
        } else {
            // A recreated view gets the kept adapter bound to its new RecyclerView (list and
            // load-more).
            adapter.bindToRecyclerView(mRecycleView);
        }
        // Set on every call, so both a new adapter and a reused one get the click listener.
        adapter.setOnItemClickListener(new LikeShareItemClickListener(this));
    }

    @Override
    public void initData() {
        // Only the like page starts loading here; the share page waits for lazyLoad.
        if (index == 1) {
            loadingDialog.startLoading();
            loadLikeList();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare "+isPrepared);
        JLog.d("懒加载数据 ---- isVisible "+isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce "+isReady);
        // Loads only when the views exist, the page is visible and no data has been shown yet.
        // isReady is set by updateLoadMoreState after a non-empty result and cleared by
        // finishLoading after an empty one, so an empty page loads again when it becomes visible.
        if (isPrepared && isUserVisible && !isReady) {
            loadingDialog.startLoading();
            if (index == 1) {
                loadLikeList();
            } else {
                loadShareList();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: index stays 0, which selects the share
        // request, and the ids stay null.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            dynamicId = getArguments().getString("dynamic_id");
            preDynamicCommentCode = getArguments().getString("preDynamicCommentCode");
            entryType = getArguments().getInt("entryType");
        }
    }

    /**
     * 获取点赞列表
     */
    public void loadLikeList() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", dynamicId);
        params.put("entryType", String.valueOf(entryType));
        // Same parameters as loadShareList; only the endpoint and the callback differ. The page
        // size of 10 matches the threshold in updateLoadMoreState.
        params.put("preDynamicCommentCode", preDynamicCommentCode);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(10));
        ApiClient2.getInstance().getDynamicLikeList(params, new LikeListCallback(this));
    }

    /**
     * 获取分享列表
     */
    public void loadShareList() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", dynamicId);
        params.put("entryType", String.valueOf(entryType));
        params.put("preDynamicCommentCode", preDynamicCommentCode);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(10));
        ApiClient2.getInstance().getDynamicShareList(params, new ShareListCallback(this));
    }


    /**
     * An empty list disables load-more. 1 to 9 items also disable it and complete the pending
     * load, while 10 or more enable it. Both non-empty cases set isReady so lazyLoad does not
     * fetch again; for example, a 10-row response lets the user scroll on and request page 2.
     */
    void updateLoadMoreState() {
        if (this.items.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(this.items);
            adapter.notifyDataSetChanged();
        } else {
            if (this.items.size() < 10) {
                adapter.setNewData(this.items);
                adapter.setEnableLoadMore(false);
                adapter.loadMoreComplete();
                isReady = true;
            } else {
                adapter.setNewData(this.items);
                adapter.openLoadAnimation();
                adapter.setEnableLoadMore(true);
                isReady = true;
            }
        }
    }


    /**
     * Stops the spinner. For a null or empty list it also sets an empty view whose text matches
     * the page type and clears isReady. The loading dialog is dismissed in every case.
     */
    private void finishLoading() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (this.items == null || this.items.isEmpty()) {
            View view = View.inflate(hostContext, R.layout.empty_view, null);
            TextView mTxtContent = view.findViewById(R.id.txt_content);
            mTxtContent.setText(index == 1 ? "暂无点赞" : "暂无分享");
            adapter.setEmptyView(view);
            isReady = false;
        }
        dismissLoading();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        // Index 1 reloads likes; any other value reloads shares.
        if (index == 1) {
            loadLikeList();
        } else {
            loadShareList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        page++;
        if (index == 1) {
            loadLikeList();
        } else {
            loadShareList();
        }
    }

    /**
     * A dialog cannot be dismissed reliably once its activity is destroyed or finishing, because
     * its window is being torn down, so those cases return early.
     */
    private void dismissLoading() {
        if (getActivity().isDestroyed()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
