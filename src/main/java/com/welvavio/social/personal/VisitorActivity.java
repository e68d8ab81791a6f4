/*
 * Shows the current user's recent visitors in a pull-to-refresh list that loads ten rows per page,
 * and offers a way into the VIP center. initView sets up the list first and then calls
 * loadVisitors. loadVisitors sends a request for the current pageNum to ApiClient2 and hands this
 * activity to VisitorListCallback. The static accessors at the end expose visitors, isRefresh, the
 * adapter and refreshListView to code outside the activity. onRefresh and onLoadMoreRequested set
 * pageNum and isRefresh before each request, and refreshListView uses the list size to decide
 * whether more pages may be requested.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.adapter.VisitorAdapter;
import com.welvavio.social.personal.model.VisitorModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.personal.listener.VisitorItemClickListener;
import app.personal.listener.VisitorListCallback;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客
 */
public class VisitorActivity extends BaseActivity implements
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.mLayoutVip)
  public RelativeLayout mLayoutVip;
  @BindView(R.id.mTxtTitle)
  public TextView mTxtTitle;
  @BindView(R.id.mRecycleView)
  public RecyclerView mRecycleView;

  @BindView(R.id.mRefreshLayout)
  public SwipeRefreshLayout mRefreshLayout;

  /**
   * Rows currently shown; refreshListView passes this same list to the adapter.
   */
  public List<VisitorModel> visitors = new ArrayList<>();

  /**
   * Page number starting at 1, sent as "page"; onRefresh resets it to 1 and each load-more raises
   * it by one.
   */
  public int pageNum = 1;
  /**
   * Set before each request so code that reads it through isRefresh(activity) can tell a reload
   * from a next-page load.
   */
  public boolean isRefresh = true;

  public VisitorAdapter adapter;
  @Override
  public int getLayoutResId() {
    return R.layout.activity_visitor;
  }

  @Override
  public void initView() {
    compatStatusBar(true, "#00ffffff");
    mTxtTitle.setText(R.string.visitor_record);
    // refreshListView and finishLoading use adapter without a null check, so the adapter is built
    // before the first request goes out.
    initRecyclerView();
    showLoadingDialog();
    loadVisitors();
  }

  @SingleClick
  @Instrumented
  @OnClick({R.id.mLayoutVip, R.id.img_back})
  public void onClick(View v) {
    // Reports the click to VdsAgent before the id is handled.
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      case R.id.mLayoutVip:
        Intent intent = new Intent(mContext, VipCenterActivity.class);
        startActivity(intent);
        break;
      case R.id.img_back:
        finish();
        break;
      default:
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so onSetImRegisterEvent receives events only
    // while the activity exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onLoadMoreRequested() {
    // Example: after page 1 has loaded, a load-more request asks for page 2.
    isRefresh = false;
    pageNum++;
    loadVisitors();
  }

  @Override
  public void onRefresh() {
    isRefresh = true;
    pageNum = 1;
    loadVisitors();
  }

  /**
   * 订阅消息
   *
   * @param messageBean 消息
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSetImRegisterEvent(MessageBean messageBean) {
    String type = messageBean.getTitle();
    // Only the "finish_auth" title reloads the list from page 1; any other title is ignored.
    switch (type) {
      case "finish_auth":
        onRefresh();
        break;
      default:
    }
  }

  public final void loadVisitors() {
    Map<String, String> data = new HashMap<>();
    // Sends an empty id when no user id is stored.
    data.put("intervieweeUserId", UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""));
    data.put("page", String.valueOf(pageNum));
    // Page size of 10; refreshListView uses the same 10 to judge whether another page may exist.
    data.put("rows", String.valueOf(10));
    ApiClient2.getInstance().queryRecentVisitorList(data, new VisitorListCallback(this));

  }

  /**
   * 初始化列表信息
   */
  public final void initRecyclerView() {
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
    mRecycleView.setItemAnimator(new DefaultItemAnimator());
    ((DefaultItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
    mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
    // The null check keeps one adapter across repeated calls, while the item click listener below
    // is set again on each call.
    if (adapter == null) {
      adapter = new VisitorAdapter(VisitorActivity.this);
      adapter.openLoadAnimation();
      adapter.setOnLoadMoreListener(this, mRecycleView);
      adapter.isFirstOnly(false);
      adapter.setHasStableIds(true);
      mRecycleView.setAdapter(adapter);
    }
    adapter.setOnItemClickListener(new VisitorItemClickListener(VisitorActivity.this));
  }

  /**
   * 刷新列表数据
   */
  public final void refreshListView() {
    // There are three cases. An empty list turns load-more off. Fewer than 10 rows are shown with
    // load-more off and the footer ended. With 10 or more rows, load-more stays on. Example: 7
    // rows take the middle branch and 10 take the last.
    if (visitors.isEmpty()) {
      adapter.setEnableLoadMore(false);
      adapter.setNewData(visitors);
      adapter.notifyDataSetChanged();
    } else if (visitors.size() < 10) {
      adapter.setNewData(visitors);
      adapter.setEnableLoadMore(false);
      adapter.loadMoreComplete();
    } else {
      adapter.setNewData(visitors);
      adapter.openLoadAnimation();
      adapter.setEnableLoadMore(true);
    }
    // Every branch ends by stopping the refresh spinner and the loading dialog.
    finishLoading();
  }

  /**
   * 结束加载
   */
  public final void finishLoading() {
    if (null != mRefreshLayout && mRefreshLayout.isRefreshing()) {
      mRefreshLayout.setRefreshing(false);
    }

    // When the list is empty, a placeholder view reading that there is no data becomes the
    // adapter's empty view.
    if (visitors == null || visitors.isEmpty()) {
      View emptyView = View.inflate(mContext, R.layout.empty_view_default, null);
      ((TextView) emptyView.findViewById(R.id.text)).setText("暂无数据");
      adapter.setEmptyView(emptyView);
      mLayoutVip.setVisibility(View.GONE);
    }

    JLog.d("访客记录 ---- " + UserPrefs.peekInstance().isMessageEnabled());
    // This check runs last, so the VIP entry ends up hidden exactly when isMessageEnabled is true,
    // whichever branch ran above.
    if (UserPrefs.peekInstance().isMessageEnabled()) {
      mLayoutVip.setVisibility(View.GONE);
    } else {
      mLayoutVip.setVisibility(View.VISIBLE);
    }

    // Closes the dialog that initView opened before the first load.
    hideLoadingDialog();
  }

  // 供外部回调访问的静态方法
  public static boolean isRefresh(VisitorActivity activity) {
    return activity.isRefresh;
  }

  public static List<VisitorModel> getVisitors(VisitorActivity activity) {
    return activity.visitors;
  }

  public static void updateListView(VisitorActivity activity) {
    activity.refreshListView();
  }

  public static VisitorAdapter getAdapter(VisitorActivity activity) {
    return activity.adapter;
  }

  public static void finishLoadingOf(VisitorActivity activity) {
    activity.finishLoading();
  }

  public static Context getActivityContext(VisitorActivity activity) {
    return activity.mContext;
  }
}
