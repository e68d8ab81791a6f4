/*
 * Shows paged station letters filtered by a status value, with pull-to-refresh and load-more.
 * initData reads the status, builds the adapter around the shared letters list and sends the first
 * request. onRefresh and onLoadMoreRequested set pageNo and refreshing before calling
 * requestLetters. onLettersLoaded then replaces or extends the list according to refreshing, and
 * onLoadFinished settles the spinner, empty view and loading dialog.
 */
package com.welvavio.social.message;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.QueryMessageResponse;
import com.welvavio.social.message.adapter.StationLetterAdapter;
import com.welvavio.social.message.model.StationLetter;

import app.base.BaseActivity;
import app.common.picker.StationLetterItemClickListener;
import app.common.picker.StationLetterLoadCallback;
import app.net.callback.ApiHelper;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.List;

public class StationLetterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView       recyclerView;
    public StationLetterAdapter          adapter;
    /**
     * The same list object is passed to the adapter's constructor, so the clear and addAll done on
     * a refresh change the adapter's data directly.
     */
    public List<StationLetter>           letters;
    public int                           pageNo   = 1;
    /**
     * Sent with every request. It comes from the launching intent and is 0 when the extra is
     * absent.
     */
    public int                           status   = 0;
    public boolean                       refreshing = true;

    // Accessors to the context for the callbacks
    public static Context contextOf(StationLetterActivity activity) {
        return activity.mContext;
    }

    public static Context hostContext(StationLetterActivity activity) {
        return activity.mContext;
    }

    public static Context ownerContext(StationLetterActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_letter;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            status = getIntent().getIntExtra("status", 0);
        }

        letters = new ArrayList<>();
        adapter = new StationLetterAdapter(mContext, letters);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The adapter is bound to the RecyclerView before the load-more listener is set, so it has
        // a view to attach its footer and empty views to.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        adapter.setOnItemClickListener(new StationLetterItemClickListener(StationLetterActivity.this));
        showLoadingDialog();
        requestLetters();
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#ffffff");
        mToastDialog = new CountdownDialog3(mContext, true);
    }

    /**
     * Starts this activity with status as the only extra, which initData reads back under the same
     * key.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, StationLetterActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public void requestLetters() {
        // Requests 20 letters per page. A first page of 15 still enables load-more, because
        // updateListState stops it only below 10.
        ApiHelper.getInstance().fetchMessages(this, pageNo, 20, status, new StationLetterLoadCallback(this));
    }

    /**
     * With 0 letters load-more is off and the empty list is shown. With 1 to 9 the list is set and
     * load-more is off. With 10 or more it is enabled. onLoadFinished always runs at the end.
     */
    public final void updateListState() {
        if (letters.isEmpty()) {
            //空视图处理
            adapter.setEnableLoadMore(false);
            adapter.setNewData(letters);
            adapter.notifyDataSetChanged();
        } else if (letters.size() < 10) {
            adapter.setNewData(letters);
            adapter.setEnableLoadMore(false);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(letters);
            adapter.openLoadAnimation();
            adapter.setEnableLoadMore(true);
        }
        onLoadFinished();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        pageNo = 1;
        requestLetters();
    }

    @Override
    public void onLoadMoreRequested() {
        refreshing = false;
        pageNo = pageNo + 1;
        requestLetters();
    }

    public void onLettersLoaded(QueryMessageResponse response) {
        // The dialog is hidden first, so it closes on both the error path and the success path.
        hideLoadingDialog();
        // With no response or no rows, the list is left as it is; the refresh spinner stops and a
        // failed load-more keeps its page so it can be asked for again.
        if (response == null || response.getRows() == null) {
            if (!refreshing) {
                pageNo = pageNo - 1;
                adapter.loadMoreFail();
            }
            onLoadFinished();
            return;
        }
        List<StationLetter> letterList = response.getRows();

        // A refresh that returns 0 rows ends with the empty_layout view, not this one, because
        // updateListState then calls onLoadFinished and it replaces the empty view.
        if (letterList.isEmpty()) {
            View notDataView = View.inflate(this, R.layout.no_data_view_station_letter, null);
            adapter.setEmptyView(notDataView);
        }

        // A refresh replaces the whole list. A load-more appends to the adapter, which holds the
        // letters list itself, and decides the end from this page alone: a page of 6 letters ends
        // loading.
        if (refreshing) {
            letters.clear();
            letters.addAll(letterList);
            updateListState();
        } else {
            if (letterList != null) {
                adapter.addData(letterList);
            }
            //如果没有加载到数据
            if (letterList == null || letterList.size() < 10) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        }
        onLoadFinished();
    }

    /**
     * Safe to call more than once: a refresh runs it both from updateListState and after it.
     * mRefreshLayout is checked for null before use.
     */
    public final void onLoadFinished() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (letters == null || letters.isEmpty()) {
            View emptyView = View.inflate(mContext, R.layout.empty_layout_dynamics_emotion, null);
            TextView txtName = emptyView.findViewById(R.id.txt_name);
            txtName.setText("暂无数据");
            adapter.setEmptyView(emptyView);
        }
        hideLoadingDialog();
    }
}
