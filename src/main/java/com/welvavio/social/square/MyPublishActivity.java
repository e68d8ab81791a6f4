/*
 * Shows the user's posts as a paged pull-to-refresh list under an inflated header. initView builds
 * the list and header first, then sends a list request (page pageIndex, 10 rows) and a header
 * request, each with a callback object built around this activity. Refresh resets to page 1 and
 * reloads both; load-more raises the page and reloads only the list. EventBus events on the main
 * thread change comment counts or remove rows by list index, shifted by one for the header. Clicks
 * on a post open its detail, request a like, open a reused share dialog or open the author's
 * profile, and the static accessors at the end expose this activity's state to those helper
 * classes.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.square.adapter.DynamicAdapter;
import com.welvavio.social.square.model.DynamicHeadBean;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.common.ui.CommonDialog;
import app.event.LabelBean;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.square.listener.MyPublishAdapterListener;
import app.square.listener.MyPublishDismissListener;
import app.square.listener.MyPublishHeadCallback;
import app.square.listener.MyPublishLikeCallback;
import app.square.listener.MyPublishListCallback;
import app.square.listener.MyPublishPhoneCallback;
import app.square.listener.MyPublishScrollListener;
import app.square.listener.MyPublishTitleRunnable;
import app.square.listener.MyPublishUserClickListener;
import app.square.listener.PublishFinishClickListener;
import app.square.listener.PublishPostClickListener;
import app.square.listener.ShareDynamicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 我的动态
 */
public class MyPublishActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The views in this group are assigned by MyPublishActivity_ViewBinding from the activity
     * layout, and unbind sets them back to null.
     */
    @BindView(R.id.img_left)
    public ImageView mImgLeft;
    @BindView(R.id.layout_title)
    public LinearLayout layout_title;
    @BindView(R.id.layout_top)
    public RelativeLayout mLayoutTop;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * RecyclerView布局管理器
     */
    public LinearLayoutManager layoutManager;
    /**
     * 适配器
     */
    public DynamicAdapter adapter;
    /**
     * 列表数据集合
     */
    public ArrayList<DynamicVO> dynamicList = new ArrayList<>();
    /**
     * 页码
     */
    public int pageIndex = 1;

    /**
     * Holds whatever int setClickedPosition is given; within this class it is read and written
     * only through those two static accessors.
     */
    public int clickedPosition;

    /**
     * 头部布局
     */
    public View headerView;

    /**
     * These counter labels and the more icon come from the inflated header, not the activity
     * layout, so they stay null until initHeaderView has run.
     */
    public TextView tvDraft, tvPending, tvPublished;

    public ImageView ivMore;
    /**
     * 是否刷新中
     */
    public boolean refreshing = true;

    /**
     * 头部数据
     */
    public DynamicHeadBean headBean;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void initView() {
        // Registering comes first so that events posted while the first requests are pending reach
        // the subscriber methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        compatStatusBar(true, "#00ffffff");

        // This must come before the ivMore line below, because ivMore is assigned only inside
        // initHeaderView, which initRecyclerView calls when it creates the adapter.
        initRecyclerView();

        //显示Loading对话框
        showLoadingDialog();
        //获取列表数据
        loadDynamicList();
        //获取头部资料
        loadDynamicHead();

        ivMore.setOnClickListener(new MyPublishUserClickListener(this));

    }

    @SingleClick
    @OnClick({R.id.img_left, R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_send:
                // Posting needs a bound phone; without one, a full-screen dialog asks the user to
                // bind, and its callback receives this activity.
                if(!AuthUtil.isBindPhone()){
                    new CommonDialog(mContext,"","请先绑定手机",new MyPublishPhoneCallback(this)).showFullScreen();
                } else {
                    // Opens the editor with an empty code and skipType 2, then logs the action
                    // with an empty argument.
                    Intent intent = new Intent(mContext, DynamicActivity.class);
                    intent.putExtra("code", "");
                    intent.putExtra("skipType", 2);
                    startActivity(intent);
                    ApiRequests.getInstance().logAction("1260","");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer delivers events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Marks the request as a reload, which callbacks can read through isRefreshing. Page 1 is
        // requested again and the header is fetched as well.
        refreshing = true;
        pageIndex = 1;
        loadDynamicList();
        loadDynamicHead();
    }
    /**
     * 刷新列表与头部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicEvent(LabelBean labelBean) {
        // Any LabelBean event reloads both the list and the header, whatever the event contains.
        onRefresh();
    }
    @Override
    public void onLoadMoreRequested() {
        // Only the list is fetched for the next page and the header is left as it is. Example:
        // after page 1, a load-more asks for page 2 with 10 rows.
        refreshing = false;
        pageIndex++;
        loadDynamicList();
    }
    /**
     * 全局通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // The event code is used as a zero-based index into dynamicList; adjustForHeader turns it
        // into the adapter position.
        switch (messageBean.getTitle()) {
            case "update_count":
                // A code of -1 skips the row update entirely.
                if (messageBean.getCode() != -1) {
                    dynamicList.get(messageBean.getCode()).setCommentCount(messageBean.getSize());
                    adapter.notifyItemChanged(adjustForHeader(messageBean.getCode()));
                }
                break;
            case "delete_comment_dynamic":
                // Lowers the stored comment count by one and redraws that row; the next case
                // raises it by one in the same way.
                dynamicList.get(messageBean.getCode()).setCommentCount(dynamicList.get(messageBean.getCode()).getCommentCount() - 1);
                adapter.notifyItemChanged(adjustForHeader(messageBean.getCode()));
                break;
            case "comment_dynamic":
                dynamicList.get(messageBean.getCode()).setCommentCount(dynamicList.get(messageBean.getCode()).getCommentCount() + 1);
                adapter.notifyItemChanged(adjustForHeader(messageBean.getCode()));
                break;
            case "delete_dynamic":
                // When the index is known, the row is removed and animated out; a full reload from
                // page 1 follows in every case.
                if (messageBean.getCode() != -1) {
                    dynamicList.remove(messageBean.getCode());
                    adapter.notifyItemRemoved(adjustForHeader(messageBean.getCode()));
                }
                onRefresh();
                break;
            default:
                break;
        }

    }

    /**
     * 获取动态列表
     */
    public final void loadDynamicList() {
        //请求参数
        Map<String, String> paramsMap = new HashMap<>();
        // Rows is fixed at 10, which matches the threshold that updateAdapterData uses to decide
        // whether more pages can follow.
        paramsMap.put("page", String.valueOf(pageIndex));
        paramsMap.put("rows", String.valueOf(10));
        ApiClient2.getInstance().queryDynamicList(paramsMap,new MyPublishListCallback(this));
    }

    /**
     * 获取头部资料
     */
    public final void loadDynamicHead() {
        //请求参数
        HashMap<String, String> paramsMap = new HashMap<>();
        // The header request is sent with an empty parameter map.
        ApiClient2.getInstance().queryDynamicHead(paramsMap, new MyPublishHeadCallback(this));
    }

    public int scrollDistance;
    /**
     * Estimates the scroll distance by assuming every row is as tall as the first visible one:
     * position times height minus that row's top. Example: position 2, height 300 and top -50 give
     * 600 + 50 = 650 pixels.
     */
    public int getScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        return firstVisibleItemPosition * firstVisibleItemView.getHeight() - firstVisibleItemView.getTop();
    }

    /**
     * 初始化头部布局
     */
    public final void initHeaderView() {
        // Inflated without a parent, so the root's layout attributes are not applied;
        // initRecyclerView adds the view to the adapter as its header.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_dynamic_post_me, null);

        TextView tv_send2 = headerView.findViewById(R.id.tv_send);
        tvDraft = headerView.findViewById(R.id.tv_draft);
        tvPending = headerView.findViewById(R.id.tv_pending);
        tvPublished = headerView.findViewById(R.id.tv_published);
        ivMore = headerView.findViewById(R.id.iv_more);

        // The header repeats the back and post controls with their own listeners; this local
        // variable shadows the mImgLeft field.
        ImageView mImgLeft = headerView.findViewById(R.id.img_left);
        mImgLeft.setOnClickListener(new PublishFinishClickListener(this));

        tv_send2.setOnClickListener(new PublishPostClickListener(this));
    }

    public final void initRecyclerView() {
        //列表下拉刷新监听
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        //设置动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置布局管理器
        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter and header are created only once; a later call re-attaches the click
        // listener, empty state, title runnable and scroll listener.
        if (adapter == null) {
            adapter = new DynamicAdapter(mContext, dynamicList, 1,new MyPublishAdapterListener(this));
            adapter.openLoadAnimation();
            //设置加载更多监听
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.isFirstOnly(false);
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);

            initHeaderView();
            // From here on, adjustForHeader shifts list indexes by one.
            adapter.addHeaderView(headerView);
        }

        // Set on every call, replacing the previous listener; position is used directly as an
        // index into dynamicList.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SingleClick
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //动态详情
                    case R.id.content:
                    case R.id.image:
                    case R.id.video:
                        {
                            Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                            intent.putExtra("dynamic_id", dynamicList.get(position).getDynamicCode());
                            intent.putExtra("entryType", 1);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                        break;
                    //点赞
                    case R.id.ll_zan:
                        {
                            // Shows the loading dialog, logs the click with the post code, then
                            // fetches the post's detail; MyPublishLikeCallback receives the
                            // activity and the clicked position.
                            showLoadingDialog();
                            ApiRequests.getInstance().logAction("1267",dynamicList.get(position).getDynamicCode());
                            ApiRequests.getInstance().fetchDynamicDetailNoLife(dynamicList.get(position).getDynamicCode(),new MyPublishLikeCallback(MyPublishActivity.this,position));
                        }
                        break;
                    case R.id.ll_share:
                        {
                            // Pauses video playback before the share window opens.
                            MyPublishActivity.this.adapter.pauseVideo();
                            ApiRequests.getInstance().logAction("1266",dynamicList.get(position).getDynamicCode());
                            //分享
                            if (shareDialog == null) {
                                shareDialog = new ShareDynamicDialog(mContext, dynamicList.get(position), new ShareDynamicCallback(MyPublishActivity.this,position));
                                shareDialog.setOnDismissListener(new MyPublishDismissListener(MyPublishActivity.this));
                            } else {
                                shareDialog.setDynamic(dynamicList.get(position));
                                shareDialog.listener = new ShareDynamicCallback(MyPublishActivity.this, position);
                            }
                            shareDialog.showWindow();
                        }
                        break;
                    //用户图像跳转
                    case R.id.user_icon:
                        {
                            // Logs the click with the author's userId and opens that user's
                            // profile.
                            ApiRequests.getInstance().logAction("1265",dynamicList.get(position).getUserId());
                            Intent intent = new Intent(mContext, NewUserInfoActivity.class);
                            intent.putExtra("user_id_key", dynamicList.get(position).getUserId());
                            mContext.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // With an empty list, this installs the empty view right away. Its hideLoadingDialog call
        // runs before initView shows the dialog.
        updateEmptyState();
        // Deferred with post so that the runnable runs after the title layout has been attached
        // and laid out.
        layout_title.post(new MyPublishTitleRunnable(this));
        mRecyclerView.addOnScrollListener(new MyPublishScrollListener(this));
    }

    public final void updateEmptyState() {
        // Stops the pull-to-refresh spinner whether or not any data arrived.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

        // A null or empty list gets a newly inflated empty view whose height is the display height
        // minus 240 dp in pixels. setHeaderAndEmpty keeps the header visible above it.
        if ((null == dynamicList) || dynamicList.isEmpty()) {
            View noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_publish_empty_view, mRecyclerView, false);
            ViewGroup.LayoutParams layoutParams = noDataView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ScreenUtil.getDisplayHeight() - ScreenUtil.dip2px(240);
                noDataView.setLayoutParams(layoutParams);
            }
            TextView tv_phone = noDataView.findViewById(R.id.tv_phone);
            tv_phone.setText("暂无动态");
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(noDataView);
        }
        // Hides the loading dialog on every path.
        hideLoadingDialog();
    }

    public final void updateAdapterData() {
        // Branches on the total list size. Empty turns load-more off; fewer than 10 items
        // completes load-more and turns it off; otherwise load-more stays on. Example: 13 items
        // take the third branch and 7 take the second.
        if (dynamicList.isEmpty()) {
            adapter.setEnableLoadMore(false);
            adapter.setNewData(dynamicList);
            adapter.notifyDataSetChanged();
        } else if (dynamicList.size() < 10) {
            adapter.setNewData(dynamicList);
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setNewData(dynamicList);
            adapter.openLoadAnimation();
            //设置加载更多监听
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * 有头部布局时列表位置需加1
     */
    public final int adjustForHeader(int position) {
        // Example: once the header exists, list index 3 maps to adapter position 4; before
        // initHeaderView has run it stays 3.
        return headerView != null ? position + 1 : position;
    }

    public ShareDynamicDialog shareDialog;


    // Accessors used by the listeners and callbacks of this screen

    public static DynamicAdapter getAdapter(MyPublishActivity activity) {
        return activity.adapter;
    }

    public static LinearLayoutManager getLayoutManager(MyPublishActivity activity) {
        return activity.layoutManager;
    }

    public static int getAdjustedPosition(MyPublishActivity activity, int position) {
        // Applies the same header shift as adjustForHeader, for callers outside this class.
        return activity.adjustForHeader(position);
    }

    public static boolean isRefreshing(MyPublishActivity activity) {
        // True after onRefresh and at start, false after onLoadMoreRequested.
        return activity.refreshing;
    }

    public static void refreshEmptyState(MyPublishActivity activity) {
        activity.updateEmptyState();
    }

    public static void refreshAdapterData(MyPublishActivity activity) {
        activity.updateAdapterData();
    }

    public static DynamicHeadBean getHeadBean(MyPublishActivity activity) {
        return activity.headBean;
    }

    public static void setHeadBean(MyPublishActivity activity, DynamicHeadBean headBean) {
        activity.headBean = headBean;
    }

    /** The title bar's height: the list scrolls that far before the title is opaque. */
    public static int getClickedPosition(MyPublishActivity activity) {
        // Returns clickedPosition unchanged; setClickedPosition below stores its int argument,
        // named height, in that same field.
        return activity.clickedPosition;
    }

    public static void setClickedPosition(MyPublishActivity activity, int height) {
        activity.clickedPosition = height;
    }

    public static void setScrollDistance(MyPublishActivity activity, int scrollDistance) {
        // Within this class, scrollDistance is written only here.
        activity.scrollDistance = scrollDistance;
    }

    public static ImageView getMoreImage(MyPublishActivity activity) {
        // Null until initHeaderView has run.
        return activity.ivMore;
    }

    public static TextView getTvDraft(MyPublishActivity activity) {
        return activity.tvDraft;
    }

    public static TextView getTvPending(MyPublishActivity activity) {
        return activity.tvPending;
    }

    public static TextView getTvPublished(MyPublishActivity activity) {
        return activity.tvPublished;
    }

    public static Context getActivityContext(MyPublishActivity activity) {
        // This and every following context accessor return the same mContext.
        return activity.mContext;
    }

    public static Context getActivityContext3(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext4(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext8(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext9(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext10(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext11(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext12(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext13(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext14(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext15(MyPublishActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext16(MyPublishActivity activity) {
        return activity.mContext;
    }
}
