/*
 * Shows a paged list of feedback notices with pull-to-refresh and load-more. initView sets up the
 * list and sends the first request. onRefresh and onLoadMoreRequested change the shared pageNo and
 * isRefresh fields and call requestNotices. Each request's callback gets this activity and can
 * reach its list, adapter and state through the static access* helpers. Clicks on the back image
 * go through a join point and SingleClickAspect, and ClickDebouncer decides whether the click
 * runs.
 */
package com.welvavio.social.message;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.message.adapter.FeedBackNoticeAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.common.picker.FeedBackCallback;
import app.net.callback.ApiClient2;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.txt_title)
    public TextView         mTxtTitle;
    @BindView(R.id.img_left)
    public ImageView        mImgLeft;
    @BindView(R.id.txt_right)
    public TextView         mTxtRight;
    @BindView(R.id.img_right)
    public ImageView        mImgRight;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView     mRecyclerView;


    public FeedBackNoticeAdapter      adapter;
    /**
     * accessSetNotices can replace this list with a new object. The adapter sees the new list only
     * when setNewData is called again, as updateLoadMoreState does.
     */
    public List<ActivityTypeModel.DynamicNotice> notices    = new ArrayList<>();

    /**
     * pageNo starts at 1. A refresh resets it to 1 and each load-more adds 1, so two load-mores
     * after a refresh request page 3.
     */
    public int pageNo = 1;
    /**
     * true for a refresh, false for a load-more. It is exposed to the callback through
     * accessIsRefresh.
     */
    public boolean isRefresh = true;

    /**
     * Built once in the static initializer. onClick combines it with this instance and the clicked
     * view for each click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // This must run before any click, because onClick passes clickJoinPoint to Factory.makeJP.
        ajc$preClinit();
    }

    // Accessors used by the request callback
    public static boolean accessIsRefresh(FeedBackMessageActivity activity) {
        return activity.isRefresh;
    }

    public static void accessUpdateLoadMoreState(FeedBackMessageActivity activity) {
        activity.updateLoadMoreState();
    }

    public static FeedBackNoticeAdapter accessAdapter(FeedBackMessageActivity activity) {
        return activity.adapter;
    }

    public static void accessOnDataLoaded(FeedBackMessageActivity activity) {
        activity.onDataLoaded();
    }

    /**
     * Returns the same list it stores, so the caller can use the value inline.
     */
    public static List accessSetNotices(FeedBackMessageActivity activity, List notices) {
        activity.notices = notices;
        return notices;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pull_to_refresh_layout;

    }


    @Override
    public void initView() {
        compatStatusBar(true,"#00ffffff");
        mTxtTitle.setText("意见反馈通知");

        initRecyclerView();
    }
    /**
     * Requests page pageNo with 10 rows for one message type. A new callback holding this activity
     * is created for each request.
     */
    public final void requestNotices() {
        Map<String, String> params = new HashMap<>();
        params.put("msgTypeCode", "MTC_0000000009");
        params.put("page", String.valueOf(pageNo));
        params.put("rows", String.valueOf(10));
        ApiClient2.getInstance().queryNoticeList(params, new FeedBackCallback(FeedBackMessageActivity.this));
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNo = 1;
        requestNotices();
    }

    public final void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created only once, so a repeated call does not register the load-more
        // listener a second time.
        if (adapter == null) {
            adapter = new FeedBackNoticeAdapter(mContext);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.isFirstOnly(false);
            // Stable ids are set before setAdapter, because RecyclerView rejects this call once
            // the adapter has observers.
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);
        }
        // The request is asynchronous. The setNewData below binds the current list, empty on first
        // entry, before any results arrive.
        showLoadingDialog();
        requestNotices();
        mRefreshLayout.setRefreshing(false);
        adapter.setNewData(notices);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        pageNo = pageNo + 1;
        requestNotices();
    }

    @OnClick({R.id.img_left})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Wraps this click in a join point and hands it to the around advice, which decides
        // whether onClickBody runs.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when it does not follow the previous one too quickly
    public static final void onClickAroundAdvice(FeedBackMessageActivity activity, View view, JoinPoint joinPoint,
                                                 SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        // The annotation is read from the executing method. If @SingleClick is missing the click
        // is dropped, whereas a call with no View argument runs straight away.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value and the clicked view are passed to ClickDebouncer. The body runs
        // only when this does not count as a fast double click.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(FeedBackMessageActivity activity, View view, JoinPoint joinPoint) {
        // The click is passed to the GrowingIO VdsAgent before the back image closes the activity.
        VdsAgent.onClick(activity, view);
        if (view.getId() == R.id.img_left) {
            activity.finish();
        }
    }

    /**
     * Picks the adapter state from the list size. With 0 notices load-more is off and the empty
     * list is shown. With 7, fewer than the 10 requested, the end footer is shown and load-more is
     * turned off. With 10 or more, the listener is registered again and load-more is enabled.
     */
    public final void updateLoadMoreState() {
        if (notices.isEmpty()) {
            //空视图处理
            adapter.setEnableLoadMore(false);
            adapter.setNewData(notices);
            adapter.notifyDataSetChanged();
        } else if (notices.size() < 10) {
            adapter.loadMoreEnd(false);
            adapter.setNewData(notices);
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setNewData(notices);
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * Stops the refresh spinner. If the list is null or empty, an empty view with its own message
     * is attached. The loading dialog is hidden in every case.
     */
    public final void onDataLoaded() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (notices == null || notices.isEmpty()) {
            View emptyView = View.inflate(mContext, R.layout.empty_layout_dynamics_emotion, null);
            TextView txtName = emptyView.findViewById(R.id.txt_name);
            txtName.setText("暂无意见反馈通知");
            adapter.setEmptyView(emptyView);
        }
        hideLoadingDialog();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("FeedBackMessageActivity.java", FeedBackMessageActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.message.FeedBackMessageActivity", "android.view.View", "v", "", "void"), 0);
    }


}
