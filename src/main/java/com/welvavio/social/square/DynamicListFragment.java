/*
 * Shows a paged feed of dynamics in a pull-to-refresh RecyclerView, adds a banner header on the
 * RECOMMEND type, and keeps rows in step with EventBus messages from other screens. initViews
 * creates the loading dialog, registers for events and calls setupRecyclerView, which picks the
 * adapter by display type. RECOMMEND loads page 1 at once, while other types wait for lazyLoad to
 * find the fragment prepared and visible. Feed queries go through loadDynamics and
 * requestDynamics. Their results, like the banner, like and share results, are handled in separate
 * callback and listener classes, which reach this fragment through its public fields and static
 * accessors. dynamicList is indexed by data position, and getHeaderOffsetPosition turns such an
 * index into an adapter position when the banner header exists.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListRequest;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.adapter.DynamicAdapter;
import com.welvavio.social.square.model.LikeModel;
import com.welvavio.social.utils.GlideImageLoader;
import com.yyydjk.library.BannerLayout;

import app.event.FlagBean;
import app.event.MessageBean;
import app.event.PriceBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.square.listener.BannerClickListener;
import app.square.listener.DefaultObjectCallback;
import app.square.listener.DynamicAdapterListener;
import app.square.listener.DynamicAdapterListenerV2;
import app.square.listener.DynamicListCallback;
import app.square.listener.DynamicListBannerCallback;
import app.square.listener.DynamicRefreshListener;
import app.square.listener.DynamicScrollListener;
import app.square.listener.DynamicScrollStateListener;
import app.square.listener.RecommendCallback;
import app.util.JsBridge;
import app.util.PrefKeys;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicListFragment extends BaseMVPFragment<DefaultObjectCallback> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read from the "type" argument in onCreate and kept as RECOMMEND when there are no arguments.
     * It selects the adapter and the banner header, and it is sent as the display type with every
     * query.
     */
    public String displayType = "RECOMMEND";//展示类型
    public DynamicAdapter adapter;
    /**
     * One-based page of the feed: reset to 1 on refresh, raised by one on load-more, and copied
     * into request before each query.
     */
    public int page = 1;
    public List<BannerModel> bannerModels;
    /**
     * The same list object is handed to the adapter, so code that edits it and then notifies the
     * adapter changes the visible rows. Its indexes are data positions, not counting the header.
     */
    public List<DynamicVO> dynamicList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * One request object is reused for every query; page, display type and dynamic code are
     * overwritten each time.
     */
    public QueryCircleDynamicListRequest request = new QueryCircleDynamicListRequest();
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * True when the last load was a refresh and false for load-more, so callbacks can read it
     * through isRefreshingOf to decide how to apply a result.
     */
    public boolean isRefreshing = true;//下拉刷新/上拉加载刷新
    /**
     * Set once the banner header is inflated; while non-null, every adapter position is one more
     * than the matching list index.
     */
    public View headerView;
    /**
     * Created on the first share click by the item click listener and reused for later clicks.
     */
    public ShareDynamicDialog shareDialog;
    public CountdownDialog3 loadingDialog;
    public UserDetailModel userDetail;

    // Static accessors used by the listeners and callbacks of this screen
    public static List<DynamicVO> getDynamicList(DynamicListFragment fragment) {
        return fragment.dynamicList;
    }

    public static CountdownDialog3 getLoadingDialog(DynamicListFragment fragment) {
        return fragment.loadingDialog;
    }

    public static List<BannerModel> getBannerModels(DynamicListFragment fragment) {
        return fragment.bannerModels;
    }

    public static void addBannerHeaderOf(DynamicListFragment fragment) {
        fragment.addBannerHeader2();
    }

    public static boolean isRefreshingOf(DynamicListFragment fragment) {
        return fragment.isRefreshing;
    }

    public static int getPage(DynamicListFragment fragment) {
        return fragment.page;
    }

    public static void showEmptyViewOf(DynamicListFragment fragment) {
        fragment.showEmptyView2();
    }

    public static DynamicAdapter getAdapter(DynamicListFragment fragment) {
        return fragment.adapter;
    }

    public static void dismissLoadingDialogOf(DynamicListFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    public static ShareDynamicDialog getShareDialog(DynamicListFragment fragment) {
        return fragment.shareDialog;
    }

    public static Context getHostContext(DynamicListFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getHostContext2(DynamicListFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getHostContext3(DynamicListFragment fragment) {
        return fragment.hostContext;
    }

    public static void loadDynamicsOf(DynamicListFragment fragment, boolean isRefresh) {
        fragment.loadDynamics(isRefresh);
    }

    /**
     * Writes the base class flag that lazyLoad checks, then returns the value written; markReady
     * does the same.
     */
    public static boolean setReady(DynamicListFragment fragment, boolean ready) {
        fragment.isReady = ready;
        return ready;
    }

    public static boolean markReady(DynamicListFragment fragment, boolean ready) {
        fragment.isReady = ready;
        return ready;
    }

    /**
     * Stores the banner list that addBannerHeader2 reads and returns the same list.
     */
    public static List<BannerModel> setBannerModels(DynamicListFragment fragment, List<BannerModel> bannerModels) {
        fragment.bannerModels = bannerModels;
        return bannerModels;
    }

    public static void openChatOf(DynamicListFragment fragment, int position) {
        fragment.openChat(position);
    }

    public static int getHeaderOffsetPositionOf(DynamicListFragment fragment, int position) {
        return fragment.getHeaderOffsetPosition(position);
    }

    public static ShareDynamicDialog setShareDialog(DynamicListFragment fragment, ShareDynamicDialog shareDialog) {
        fragment.shareDialog = shareDialog;
        return shareDialog;
    }

    /**
     * Builds the banner carousel from bannerModels, one image URL per banner in list order. It
     * does nothing when there are no banners or the fragment is no longer attached to an activity.
     */
    public final void addBannerHeader2() {
        if (bannerModels.size() == 0 || getActivity() == null) {
            return;
        }
        // Inflated with no parent because the adapter, not this view tree, hosts the header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_dynamic_banner, null, false);
        BannerLayout bannerLayout = headerView.findViewById(R.id.carouse);
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayout.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerModels.size(); i++) {
            images.add(bannerModels.get(i).getBannerImg());
        }
        bannerLayout.setViewUrls(images);
        // Auto-play is on only with two or more banners; a single banner stays still.
        if (bannerModels.size() > 1) {
            bannerLayout.setAutoPlay(true);
        } else {
            bannerLayout.setAutoPlay(false);
        }
        bannerLayout.setOnBannerItemClickListener(new BannerClickListener(this));

        // headerView is assigned for any type, but it is attached to the adapter only on
        // RECOMMEND.
        if (displayType.equals("RECOMMEND")) {
            adapter.addHeaderView(headerView);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches the feed type and reloads page 1 behind the loading dialog, so loadingDialog must
     * already exist, as it does after initViews.
     */
    public final void changeType(String name) {
        displayType = name;
        loadingDialog.startLoading();
        loadDynamics(true);
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Maps a list index to an adapter position: with the banner header, index 2 becomes 3; without
     * it, the index is returned unchanged.
     */
    public final int getHeaderOffsetPosition(int position) {
        if (headerView != null) {
            return position + 1;
        }
        return position;
    }

    /**
     * Moves page and then queries. After page 3 is loaded, a load-more sets page to 4, and a
     * refresh sets it back to 1.
     */
    public final void loadDynamics(boolean isRefresh) {
        isRefreshing = isRefresh;
        if (isRefreshing) {
            page = 1;
        } else {
            page++;
        }
        request.setPage(page);
        // Passes false so no dialog appears; the swipe spinner or the load-more footer shows
        // progress instead.
        requestDynamics(false);

        // Posted on every load, load-more included; this fragment's own onMessageEvent has no case
        // for this title.
        EventBus.getDefault().post(new MessageBean("refresh_notice"));
    }

    /**
     * Copies the row's user fields into a new UserDetailModel and opens the IM chat with that
     * user's sex, IM id and nickname.
     */
    public final void openChat(int position) {
        userDetail = new UserDetailModel();
        DynamicVO dynamic = dynamicList.get(position);
        userDetail.setTargetImId(dynamic.getImId());
        userDetail.setNickName(dynamic.getNickName());
        userDetail.setSex(dynamic.getSex());
        userDetail.setPicUrl(dynamic.getHeadUrl());
        userDetail.setUserId(dynamic.getUserId());
        if (dynamic.getResources() != null && dynamic.getResources().size() > 0) {
            // Cover rule: the first resource's video cover when it is non-empty, otherwise that
            // resource's URL, for example a plain image.
            userDetail.setDynamicCover(TextUtils.isEmpty(dynamic.getResources().get(0).getVideoCoverUrl())
                    ? dynamic.getResources().get(0).getResourceUrl()
                    : dynamic.getResources().get(0).getVideoCoverUrl());
        }
        // Stores the row in a shared static field before the chat screen starts.
        PrefKeys.selectedDynamic = dynamic;
        JsBridge.startImChat(userDetail.getSex(), userDetail.getTargetImId(), userDetail.getNickName(), getActivity());
    }

    public final void pauseIfHidden(boolean hidden) {
        if (hidden) {
            adapter.pauseVideo();
        }
    }

    /**
     * Fills request with the display type and a dynamic code and sends it; the results go to
     * DynamicListCallback. The caller must have set the page first.
     */
    public final void requestDynamics(boolean needShowLoading) {
        if (needShowLoading) {
            loadingDialog.startLoading();
        }

        request.setDisplayTypeEnum(displayType);
        // For page 2 and later, the code of the first row now in dynamicList goes with the
        // request; page 1 clears it.
        if (request.getPage() > 1) {
            request.setDynamicCode(dynamicList.get(0).getDynamicCode());
        } else {
            request.setDynamicCode(null);
        }
        ApiRequests.getInstance().queryCircleDynamics(this, request, new DynamicListCallback(this));
    }

    /**
     * Wires the list once views are bound. The adapter variant and its listener depend on
     * displayType, so displayType must be set before this runs.
     */
    public final void setupRecyclerView() {
        // Marks the views as ready so lazyLoad may query from now on.
        super.isPrepared = true;
        layoutManager = new LinearLayoutManager(getActivity());
        if (displayType.equals("RECOMMEND")) {
            adapter = new DynamicAdapter(getActivity(), dynamicList, true, new DynamicAdapterListener(this));
        } else {
            adapter = new DynamicAdapter(getActivity(), dynamicList, new DynamicAdapterListenerV2(this));
        }
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new DynamicListItemChildClickListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        // Set before setAdapter, because RecyclerView rejects a change to stable ids once the
        // adapter has registered observers.
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnFlingListener(new DynamicScrollListener(this));
        mRecyclerView.addOnScrollListener(new DynamicScrollStateListener(this));
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));
        mRefreshLayout.setOnRefreshListener(new DynamicRefreshListener(this));

        // RECOMMEND fetches its first page with the dialog and its banners right away instead of
        // waiting for lazyLoad.
        if (displayType.equals("RECOMMEND")) {
            request.setPage(1);
            requestDynamics(true);
            ApiRequests.getInstance().fetchActivityBanners(this, new DynamicListBannerCallback(this));
        }
    }

    /**
     * The type travels in the arguments Bundle under "type", so it survives re-creation and is
     * read back in onCreate.
     */
    public static DynamicListFragment newInstance(String arg) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the row as hearted locally before the request returns; RecommendCallback handles the
     * server's reply.
     */
    public void sendHeart(int position) {
        DynamicVO dynamicVO = dynamicList.get(position);
        if (dynamicVO == null) {
            return;
        }
        dynamicList.get(position).setHeartType(1);
        // The list index is shifted past the banner header before the adapter is notified.
        adapter.notifyItemChanged(getHeaderOffsetPosition(position));
        JLog.d("缘分推荐心动一下---- ");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("targetUserId", String.valueOf(dynamicVO.getUserId()));
        ApiClient2.getInstance().heartBeat(paramMap, new RecommendCallback(this));
    }

    /**
     * Stops the refresh spinner and shows a "no dynamics" view in place of rows.
     */
    public final void showEmptyView2() {
        mRefreshLayout.setRefreshing(false);
        View emptyView = View.inflate(hostContext, R.layout.layout_not_data, null);
        TextView tip = emptyView.findViewById(R.id.tip);
        tip.setText("暂无动态");
        // With a header present, the adapter shows the header together with the empty view, so the
        // banner stays on screen.
        adapter.setHeaderAndEmpty(headerView != null);
        adapter.setEmptyView(emptyView);
        // Clearing the loaded flag lets the next lazyLoad query again.
        super.isReady = false;
    }

    @Override
    public DefaultObjectCallback createPresenter() {
        return new DefaultObjectCallback();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View rootView) {
        super.pageId = 1157;
        // Created before setupRecyclerView, because the RECOMMEND path there calls startLoading on
        // it.
        loadingDialog = new CountdownDialog3(getActivity(), true);

        // The check avoids registering twice; EventBus throws when a subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupRecyclerView();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare " + isPrepared);
        JLog.d("懒加载数据 ---- isVisible " + isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce " + super.isReady);
        // Queries only when the views are prepared, the page is visible to the user and the loaded
        // flag is still false; otherwise it returns.
        if (!isPrepared || !isUserVisible || super.isReady) {
            return;
        }
        request.setPage(1);
        requestDynamics(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, displayType keeps its RECOMMEND default.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            displayType = getArguments().getString("type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PriceBean reloads the current type from page 1 with the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCompleteEvent(PriceBean bus) {
        changeType(displayType);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pauseIfHidden(hidden);
    }

    @Override
    public void onLoadMoreRequested() {
        loadDynamics(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageEvent) {
        switch (messageEvent.getTitle()) {
            case "refresh_to":
                JLog.d("当前是否可见 --- " + getUserVisibleHint());
                JLog.d("当前是否可见 --- " + mRecyclerView.canScrollVertically(-1));
                // Acts only when the page is visible and not already at the top:
                // canScrollVertically(-1) is true while the list can still scroll up.
                if (getUserVisibleHint() && mRecyclerView.canScrollVertically(-1)) {
                    mRecyclerView.scrollToPosition(0);
                    loadDynamics(true);
                }
                break;

            case "delete_dynamic":
                if (messageEvent.getCode() != -1) {
                    JLog.d("删除动态 ---- " + messageEvent.getCode());
                }
                // The deleted item's code is only logged; the whole feed reloads from page 1.
                loadDynamics(true);
                break;

            case "comment_dynamic":
                //评论的数量
                dynamicList.get(messageEvent.getCode()).setCommentCount(dynamicList.get(messageEvent.getCode()).getCommentCount() + 1);
                adapter.notifyItemChanged(getHeaderOffsetPosition(messageEvent.getCode()));
                break;

            case "delete_comment_dynamic":
                //评论的数量
                dynamicList.get(messageEvent.getCode()).setCommentCount(dynamicList.get(messageEvent.getCode()).getCommentCount() - 1);
                adapter.notifyItemChanged(getHeaderOffsetPosition(messageEvent.getCode()));
                break;

            // A code of -1 means no row, so nothing changes; otherwise the count is replaced with
            // the event's size rather than adjusted.
            case "update_count":
                //更新评论数量
                if (messageEvent.getCode() != -1) {
                    dynamicList.get(messageEvent.getCode()).setCommentCount(messageEvent.getSize());
                    adapter.notifyItemChanged(getHeaderOffsetPosition(messageEvent.getCode()));
                }
                break;

            case "dynamic_like":
                //点赞 返回一个对象
                LikeModel likeModel = (LikeModel) messageEvent.getPayload();
                dynamicList.get(messageEvent.getCode()).setLikeCount(likeModel.getCount());
                // A like value of 1 means liked; any other value means not liked.
                dynamicList.get(messageEvent.getCode()).setLikeFlag(likeModel.getLike() == 1);
                adapter.notifyItemChanged(getHeaderOffsetPosition(messageEvent.getCode()));
                break;

            case "stop_play":
                JLog.d("动态不可见了 ----- onPause()");
                pauseIfHidden(true);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JLog.d("动态不可见了 ----- onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrHideDynamicFragmentEvent(FlagBean bus) {
        // Pauses video only when the flag is true; false leaves playback as it is.
        pauseIfHidden(bus.enabled);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses video whenever the fragment stops. The adapter is set up in initViews, which runs
        // before this.
        adapter.pauseVideo();
    }
}
