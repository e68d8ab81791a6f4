/*
 * Shows a scrollable feed of dynamics with pull-to-refresh, a NEW/NEARBY tab switch, an optional
 * banner header and a dismissible notice bar, and pauses or plays feed video as the fragment is
 * hidden or shown. initViews wires the adapter, fling, scroll, refresh and app-bar listeners to
 * callback objects built on this fragment, then requests the first page and the init info. Paging
 * state lives in page, refreshing and request: loadPage sets the page number, and
 * requestDynamicList fills in the display type and anchor code before querying. The static helpers
 * take the fragment as a parameter instead of using this. EventBus registration happens in
 * initViews and is undone in onDestroy.
 */
package com.welvavio.social.square;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListRequest;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.adapter.DynamicAdapter;
import com.welvavio.social.square.model.DynamicNoticeModel;
import com.welvavio.social.utils.GlideImageLoader;
import com.welvavio.social.utils.SingleClick;
import com.yyydjk.library.BannerLayout;

import app.net.callback.DynamicRequests;
import lib.app.core.square.BannerCallback;
import lib.app.core.square.BannerItemClickListener;
import lib.app.core.square.DeleteDynamicCallback;
import lib.app.core.square.DynamicAppBarListener;
import lib.app.core.square.DynamicFlingListener;
import lib.app.core.square.DynamicItemCallback;
import lib.app.core.square.DynamicListCallback;
import lib.app.core.square.DynamicLoadMoreListener;
import lib.app.core.square.DynamicPresenter;
import lib.app.core.square.DynamicRefreshHandler;
import lib.app.core.square.DynamicRequestCallback;
import lib.app.core.square.DynamicScrollListener;
import lib.app.core.util.DynamicDetailNavigator;
import app.common.ui.LoadingDialog2;
import app.constant.AppConstants;
import app.event.FlagBean;
import app.event.PriceBean;
import app.util.AppConfig;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态
 */
public class DynamicFragment extends BaseMVPFragment<DynamicPresenter> {

    public static final String TAG = DynamicFragment.class.getSimpleName();

    @BindView(R.id.rv_dynamic)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame_layout)
    public PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.cl_dynamic_null)
    public ConstraintLayout nullCl;
    @BindView(R.id.ll_dynamic_head)
    public LinearLayout headLL;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tv_re_publish)
    public TextView tv_re_publish;
    @BindView(R.id.iv_dynamic_delete)
    public ImageView iv_dynamic_delete;


    @BindView(R.id.ll_new)
    public LinearLayout ll_new;
    @BindView(R.id.tv_new)
    public TextView tv_new;
    @BindView(R.id.ll_near)
    public LinearLayout ll_near;
    @BindView(R.id.tv_near)
    public TextView tv_near;
    @BindView(R.id.tv_error)
    public TextView tv_error;
    @BindView(R.id.rl_dynamic_error)
    public RelativeLayout rl_dynamic_error;

    /**
     * Written into request on every requestDynamicList call, and compared with "NEW" and "NEARBY"
     * in switchDisplayType to style the tabs.
     */
    public String displayType = "NEW";//展示类型： NEW - 最新，NEARBY - 附近

    /**
     * Null until the first share tap in ItemChildClickListener; after that the same instance is
     * reused for every share.
     */
    public ShareDynamicDialog shareDialog;// 分享链接弹出框
    public LinearLayoutManager layoutManager;
    public DynamicAdapter adapter;
    public AppConfig appConfig;
    /**
     * Stays null until showBannerHeader inflates it; offsetByHeader uses its null check to decide
     * whether positions shift by one.
     */
    public View bannerHeader;//banner

    public UserDetailModel userDetail;
    /**
     * Page numbers start at 1; loadPage resets this to 1 on refresh or increments it for
     * load-more, then copies it into request.
     */
    public int page = 1;
    /**
     * The same list object is handed to the adapter in initViews, and ItemChildClickListener and
     * openDynamicDetail index it by position.
     */
    public List<DynamicVO> dynamicList = new ArrayList<>();
    /**
     * One request object is reused for every feed query; its page, display type and dynamic code
     * are overwritten before each call.
     */
    public QueryCircleDynamicListRequest request = new QueryCircleDynamicListRequest();
    /**
     * Set by loadPage: true for a page-1 reload and false for a load-more. It starts true to match
     * the page-1 load made in initViews.
     */
    public boolean refreshing = true;

    public int currentPosition;
    public LoadingDialog2 loadingDialog;

    /**
     * The delete click only sends the server request when this is non-null, but hides the notice
     * bar either way.
     */
    public DynamicNoticeModel noticeModel;  //最新一条动态信息提醒

    /**
     * showBannerHeader reads its size and returns early when it is empty, so it must be non-null
     * by then.
     */
    public List<BannerModel> bannerList; // banner列表

    /**
     * Adapter position that playVideo receives each time the fragment becomes visible again.
     */
    public int selectedPosition; //当前选中位置


    public DynamicFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData() {

    }

    @Override
    public DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    /**
     * The two tab views reload the feed in their mode, the delete icon hides the notice bar, and
     * re-publish opens PublishDynamicActivity with the notice's dynamic code and skipType 1.
     */
    @SingleClick
    @OnClick({R.id.ll_new, R.id.ll_near, R.id.iv_dynamic_delete, R.id.tv_re_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_new:  //点击最新
                DynamicRequests.getInstance().trackEvent("1264", "");
                switchDisplayType("NEW");
                break;
            case R.id.ll_near: //点击附近
                DynamicRequests.getInstance().trackEvent("1263", "");
                switchDisplayType("NEARBY");
                break;
            case R.id.iv_dynamic_delete: //删除
                if (noticeModel != null) {
                    //通知后台删除
                    DynamicRequests.getInstance().deleteNoticeDynamic(noticeModel, new DeleteDynamicCallback(this));
                }
                // Runs even when noticeModel is null, so the bar goes away without a server call.
                rl_dynamic_error.setVisibility(View.GONE);
                break;
            case R.id.tv_re_publish: //重新编辑
                Intent it = new Intent(getActivity(), PublishDynamicActivity.class);
                // Requires noticeModel to be set, since its code is read here.
                it.putExtra("code", noticeModel.getNoticeDynamicCode());
                it.putExtra("skipType", 1);
                startActivity(it);
                //埋点
                DynamicRequests.getInstance().trackEvent("1260", "");
                break;
        }
    }

    /**
     * Each stop pauses the adapter's video; onResume and updateVisibility resume it.
     */
    @Override
    public void onStop() {
        super.onStop();
        adapter.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes at selectedPosition when the fragment resumes, unless it is hidden.
        updateVisibility(isHidden());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes every show or hide through updateVisibility: hidden pauses video, shown resumes it at
     * selectedPosition.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(hidden);
    }

    /**
     * The adapter must exist before it is set on mRecyclerView and before the load-more listener
     * is attached to that view. The first page is requested only after all listeners are in place.
     */
    @Override
    public void initViews(View view) {
        super.pageId = 1157;
        loadingDialog = new LoadingDialog2(getActivity(), false, false);
        appConfig = AppConfig.instance;

        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());

        adapter = new DynamicAdapter(getActivity(), dynamicList, new DynamicItemCallback(this));
        adapter.setOnLoadMoreListener(new DynamicLoadMoreListener(this), mRecyclerView);
        // BaseQuickAdapter triggers load-more when 5 items remain below the last visible one.
        adapter.setPreLoadNumber(5);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnFlingListener(new DynamicFlingListener(this));
        mRecyclerView.addOnScrollListener(new DynamicScrollListener(this));
        ptrFrameLayout.setPtrHandler(new DynamicRefreshHandler(this));

        appbar.addOnOffsetChangedListener(new DynamicAppBarListener(this));
        // Page starts at 1, so the first requestDynamicList sends no anchor dynamic code.
        request.setPage(page);

        // The first load passes false, so no loading dialog appears for it.
        requestDynamicList(false);

        DynamicRequests.getInstance().queryInitInfo(this, new DynamicRequestCallback(this));
    }

    /**
     * Asks DynamicRequests for banners and hands the result to a BannerCallback built on this
     * fragment.
     */
    public void requestBanners() {
        DynamicRequests.getInstance().queryBanners(this, new BannerCallback(this));
    }

    /**
     * For page 1 the dynamic code is cleared. For later pages it is the code of dynamicList's
     * first item, so after a refresh, pages 2 and 3 are both anchored to the top item loaded on
     * page 1. Page > 1 therefore requires dynamicList to hold at least one item. showLoading only
     * decides whether the dialog appears before the query.
     */
    public final void requestDynamicList(boolean showLoading) {
        if (showLoading) {
            loadingDialog.showLoading();
        }
        request.setDisplayTypeEnum(displayType);
        if (request.getPage() > 1) {
            request.setDynamicCode(dynamicList.get(0).getDynamicCode());
        } else {
            request.setDynamicCode(null);
        }

        DynamicRequests.getInstance().queryDynamicList(this, request, new DynamicListCallback(this));
    }

    // 显示banner
    public static void showBannerHeader(DynamicFragment self) {
        // Returns early when there are no banners or the fragment has no activity, so nothing is
        // inflated or added.
        if (self.bannerList.size() == 0 || self.getActivity() == null) {
            return;
        }

        // A fresh view is inflated on each call and stored in bannerHeader, which offsetByHeader
        // then treats as present.
        self.bannerHeader = LayoutInflater.from(self.getActivity()).inflate(R.layout.layout_banner, null, false);
        BannerLayout bl = (BannerLayout) self.bannerHeader.findViewById(R.id.bl_banner);
        bl.setVisibility(View.VISIBLE);
        bl.setImageLoader(new GlideImageLoader());
        // Only the image URLs go to the banner view, in bannerList order.
        List<String> list = new ArrayList<>();
        for (BannerModel banner : self.bannerList) {
            list.add(banner.getBannerImg());
        }
        bl.setViewUrls(list);

        //当只有一条banner的时候不自动轮播
        if (self.bannerList.size() == 1) {
            bl.setAutoPlay(false);
        } else {
            bl.setAutoPlay(true);
        }

        bl.setOnBannerItemClickListener(new BannerItemClickListener(self));

        // With the header added, it sits at adapter position 0 and every feed item moves down by
        // one.
        self.adapter.addHeaderView(self.bannerHeader);
        self.adapter.notifyDataSetChanged();
    }

    // 页面可见时关闭加载框
    public static void dismissLoading(DynamicFragment self) {
        // The isAdded check skips dismissal for a fragment that is no longer attached; a dialog
        // that is not showing is left alone.
        if (self.isAdded() && self.loadingDialog.isShowing()) {
            self.loadingDialog.dismiss();
        }
    }

    // 有banner头部时位置加一
    public static int offsetByHeader(DynamicFragment self, int position) {
        // Maps a dynamicList index to an adapter position. With a banner header, item 0 sits at
        // adapter position 1; without one, the two match.
        return self.bannerHeader != null ? position + 1 : position;
    }

    /**
     * The tab matching displayType gets the selected background and white text, and the other tab
     * gets the normal style. A value other than NEW or NEARBY leaves both tabs unselected but is
     * still sent as the display type.
     */
    public final void switchDisplayType(String displayType) {
        this.displayType = displayType;
        Drawable normal = getResources().getDrawable(R.drawable.tag_right_normal);
        Drawable selected = getResources().getDrawable(R.drawable.tag_right_selected);
        int normal_color = getResources().getColor(R.color.soild_brown);
        int selected_color = getResources().getColor(R.color.white);
        ll_new.setBackground(this.displayType.equals("NEW") ? selected : normal);
        tv_new.setTextColor(this.displayType.equals("NEW") ? selected_color : normal_color);
        ll_near.setBackground(this.displayType.equals("NEARBY") ? selected : normal);
        tv_near.setTextColor(this.displayType.equals("NEARBY") ? selected_color : normal_color);
        // Shown here because loadPage calls requestDynamicList(false), which would not show the
        // dialog.
        loadingDialog.showLoading();
        loadPage(true);
    }

    /**
     * 用该条动态发布者的信息跳转
     */
    public final void openDynamicDetail(int adapterPosition) {
        // Copies the publisher fields of the item into a new userDetail. The cover is the first
        // resource's video cover, or that resource's URL when the cover is empty. adapterPosition
        // indexes dynamicList directly, so callers must pass a list index, not a header-shifted
        // position.
        userDetail = new UserDetailModel();
        DynamicVO dvo = dynamicList.get(adapterPosition);
        userDetail.setTargetImId(dvo.getImId());
        userDetail.setNickName(dvo.getNickName());
        userDetail.setSex(dvo.getSex());
        userDetail.setPicUrl(dvo.getHeadUrl());
        userDetail.setUserId(dvo.getUserId());
        if (dvo.getResources() != null && dvo.getResources().size() > 0) {
            userDetail.setDynamicCover(TextUtils.isEmpty(dvo.getResources().get(0).getVideoCoverUrl()) ?
                    dvo.getResources().get(0).getResourceUrl() : dvo.getResources().get(0).getVideoCoverUrl());
        }
        // The item is also published through the static AppConstants.currentDynamic before
        // navigation starts.
        AppConstants.currentDynamic = dvo;

        new DynamicDetailNavigator().open(getContext(), userDetail, dvo, AppConstants.dynamicSource);
    }


    /**
     * Example: from page 2, loadPage(false) sends page 3 anchored to the first item's code, while
     * loadPage(true) always sends page 1 with no anchor.
     */
    public final void loadPage(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            page = 1;
        } else {
            page++;
        }
        request.setPage(page);
        requestDynamicList(false);
    }

    /**
     * 更新视频播放
     *
     * @param hidden 是否隐藏
     */
    public final void updateVisibility(boolean hidden) {
        // Called from onResume, onHiddenChanged and the FlagBean event: true pauses video, false
        // plays it at selectedPosition.
        if (hidden) {
            //隐藏 暂停视频
            adapter.pauseVideo();
        } else {
            //展示 继续播放视频
            adapter.playVideo(selectedPosition);
        }
    }

    /**
     * 发布动态事件
     *
     * @param event 发布完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCompleteEvent(PriceBean event) {
        //发布成功 跳动态最新
        switchDisplayType("NEW");
    }

    /**
     * FlagBean.enabled is passed as the hidden flag, so true pauses video and false resumes it.
     * ThreadMode.MAIN delivers the event on the main thread, where the adapter's views may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrHideDynamicFragmentEvent(FlagBean event) {
        // 显示或者隐藏
        updateVisibility(event.enabled);
    }


}
