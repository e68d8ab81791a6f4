/*
 * Shows a paged list of notices fetched from the server and keeps it current through EventBus
 * events. A pull-to-refresh, an "update_notice" event or a "delete_dynamic" event resets page to 1
 * and sets isRefresh, while a load-more request increments page and clears isRefresh; each path
 * then calls loadNotices, which passes the request to a DynamicNoticeCallback built with this
 * activity. That callback reaches the private notices list, the adapter and the isRefresh flag
 * through the static accessors, so this state is shared between the two. The EventBus subscription
 * lasts from initView to onDestroy.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.welvavio.social.square.adapter.DynamicNoticeAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.square.listener.DynamicNoticeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicNoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private DynamicNoticeAdapter adapter;
    /**
     * Page number sent with each request. It is reset to 1 by onRefresh and incremented by
     * onLoadMoreRequested, so a refresh followed by two load-mores sends page 3.
     */
    private int page = 1;
    /**
     * True for a refresh and false for a load-more; helpers read it through isRefresh(activity).
     */
    private boolean isRefresh = true;
    /**
     * The list the adapter shows. setNotices replaces it as a whole instead of changing it here.
     */
    private List<ActivityTypeModel.DynamicNotice> notices = new ArrayList<>();

    // Static accessors used by the helper classes of this screen
    public static boolean isRefresh(DynamicNoticeActivity activity) {
        return activity.isRefresh;
    }

    public static void refreshLoadMoreState(DynamicNoticeActivity activity) {
        activity.updateLoadMoreState();
    }

    public static DynamicNoticeAdapter getAdapter(DynamicNoticeActivity activity) {
        return activity.adapter;
    }

    public static void onLoadFinished(DynamicNoticeActivity activity) {
        activity.showEmptyState();
    }

    /**
     * Swaps in the list that updateLoadMoreState and showEmptyState read, and returns that same
     * list to the caller.
     */
    public static List setNotices(DynamicNoticeActivity activity, List notices) {
        activity.notices = notices;
        return notices;
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, DynamicNoticeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an Activity, for
        // example an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic_notice;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent runs only while this
        // screen exists.
        EventBus.getDefault().register(this);
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText("动态通知");

        initRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SingleClick
    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // Both known titles reload from page 1; any other title is ignored.
        switch (event.getTitle()) {
            case "update_notice":
                onRefresh();
                break;
            case "delete_dynamic":
                // 删除动态
                onRefresh();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        loadNotices();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        page++;
        loadNotices();
    }

    /**
     * 加载消息通知 从服务端获取数据
     */
    private void loadNotices() {
        Map<String, String> params = new HashMap<>();
        // Fixed type code, the current page and a page size of 10. That size is also the threshold
        // updateLoadMoreState uses to decide whether another page may exist.
        params.put("msgTypeCode", "MTC_0000000007");
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(10));
        ApiClient2.getInstance().getMsgNoticeList(params, new DynamicNoticeCallback(this));
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is built only once; stable IDs and this activity as the load-more source are
        // set before it is attached.
        if (adapter == null) {
            adapter = new DynamicNoticeAdapter(mContext);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);
        }

        // The first load uses the loading dialog instead of the swipe spinner; showEmptyState
        // hides that dialog when loading finishes.
        showLoadingDialog();
        loadNotices();
        mRefreshLayout.setRefreshing(false);
        // Binds the adapter to whatever notices list the activity holds at this point.
        adapter.setNewData(notices);
    }


    /**
     * Sets the adapter data and load-more state from the size of notices. An empty list disables
     * load-more. Fewer than 10 items marks the end with loadMoreEnd(false) and disables it. 10 or
     * more re-attaches the listener and enables it. For example, 7 items end paging, while 10
     * items allow a request for the next page.
     */
    void updateLoadMoreState() {
        if (this.notices.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(notices);
            adapter.notifyDataSetChanged();
        } else {
            if (this.notices.size() < 10) {
                adapter.loadMoreEnd(false);
                adapter.setNewData(this.notices);
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setNewData(this.notices);
                adapter.openLoadAnimation();
                adapter.setOnLoadMoreListener(this, mRecyclerView);
                adapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Stops the spinner if it is running and sets an empty view when notices is null or empty. The
     * loading dialog is hidden in every case.
     */
    private void showEmptyState() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (this.notices == null || this.notices.isEmpty()) {
            View view = View.inflate(mContext, R.layout.empty_view, null);
            adapter.setEmptyView(view);
        }
        hideLoadingDialog();
    }

}
