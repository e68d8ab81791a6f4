/*
 * Shows a paged list of notices of one type, picked by the "type" intent extra, with
 * pull-to-refresh and load-more. initView sets the title and calls setupRecyclerView, which builds
 * the adapter and sends the first request. requestNotices sends the type, page and a page size of
 * 10 with an ActNoticeLoadCallback, which reaches back through the static access methods to swap
 * the notices list, update the load-more state and finish the refresh. Refresh, load-more and
 * EventBus messages all lead to requestNotices, with page and isRefresh recording which kind of
 * load is pending.
 */
package com.welvavio.social.square;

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
import com.welvavio.social.square.adapter.ActNoticeAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.square.listener.ActNoticeLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActNoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mTxtTitle)
    public TextView mTxtTitle;
    @BindView(R.id.mImgLeft)
    public ImageView mImgLeft;
    @BindView(R.id.mTxtRight)
    public TextView mTxtRight;
    @BindView(R.id.mImgRight)
    public ImageView mImgRight;
    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public ActNoticeAdapter adapter;
    /**
     * One-based page number: reset to 1 on refresh and raised by one on each load-more.
     */
    public int page = 1;

    public String noticeType;
    public boolean isRefresh = true;

    /**
     * The list the adapter shows; accessSetNotices replaces the reference outright, so the adapter
     * only sees new data after the next setNewData call.
     */
    public List<ActivityTypeModel.DynamicNotice> notices = new ArrayList<>();

    // Accessors used by the notice load callback
    public static void accessUpdateLoadMoreState(ActNoticeActivity activity) {
        activity.updateLoadMoreState();
    }

    public static ActNoticeAdapter accessAdapter(ActNoticeActivity activity) {
        return activity.adapter;
    }

    public static void accessFinishRefresh(ActNoticeActivity activity) {
        activity.finishRefresh();
    }

    /**
     * 获取通知信息
     */
    public final void requestNotices() {
        // Every load sends the same three parameters; rows is fixed at 10, the same size
        // updateLoadMoreState compares against.
        Map<String, String> map = new HashMap<>();
        map.put("msgTypeCode", noticeType);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        ApiClient2.getInstance()
                .getMsgNoticeList(map, new ActNoticeLoadCallback(this));
    }

    public final void setupRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built only once, so calling this again keeps the existing adapter and its
        // load-more listener.
        if (adapter == null) {
            adapter = new ActNoticeAdapter(mContext);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);
        }
        showLoadingDialog();
        requestNotices();
        // Only the swipe spinner is cleared here; the loading dialog stays until finishRefresh
        // hides it.
        mRefreshLayout.setRefreshing(false);
        adapter.setNewData(notices);
    }

    /**
     * 加载结果处理
     */
    public final void updateLoadMoreState() {
        // Chooses the load-more state from the current list size: 0 items disables load-more, for
        // example 7 items ends and disables it, and 10 or more re-enables it for the next page.
        if (notices.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(notices);
            adapter.notifyDataSetChanged();
        } else if (notices.size() < 10) {
            adapter.loadMoreEnd(false);
            adapter.setNewData(notices);
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(false);
        } else {
            // 更新UI
            adapter.setNewData(notices);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        compatStatusBar(true, "#00ffffff");
        noticeType = getIntent().getStringExtra("type");
        // Only this exact type gets the first title; any other value, null included, gets the
        // second.
        if ("MTC_0000000010".equals(noticeType)) {
            mTxtTitle.setText("活动通知");
        } else {
            mTxtTitle.setText("审核通知");
        }
        setupRecyclerView();
    }

    @OnClick(R.id.mImgLeft)
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImgLeft:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the first load-more asks for page 2.
        isRefresh = false;
        page++;
        requestNotices();
    }

    /**
     * EventBus接收刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean type) {
        // Both message titles trigger the same full reload from page 1; other titles are ignored.
        switch (type.getTitle()) {
            case "delete_dynamic":
                onRefresh();
                break;
            case "update_notice":
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        requestNotices();
    }

    public static boolean accessIsRefresh(ActNoticeActivity activity) {
        return activity.isRefresh;
    }

    /**
     * Raw List parameter, so the element type is not checked on assignment.
     */
    public static List accessSetNotices(ActNoticeActivity activity, List notices) {
        activity.notices = notices;
        return notices;
    }

    public final void finishRefresh() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // 获取空视图
        if (null == notices || notices.isEmpty()) {
            View emptyView = View.inflate(mContext, R.layout.view_act_notice_empty, null);
            adapter.setEmptyView(emptyView);
        }
        // Closes the dialog opened in setupRecyclerView.
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_act_notice;
    }
}
