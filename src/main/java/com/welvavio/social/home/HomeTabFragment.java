/*
 * Runs the home tab screen: two paged user lists under a tab indicator, a banner, a guide card, a
 * filter popup for sex, membership, online status and region, and a queue of startup dialogs.
 * initViews registers on EventBus and creates the loading dialog. initData builds the pages and
 * tabs, builds the popup through initQueryRequest and initAdapter, and starts the config, server
 * time, recommendation and banner requests. The presenter and request callbacks mostly answer by
 * adding one ShowDialogVO to dialogQueue and calling showNextDialog, and showDialogAt then walks
 * that queue through dialogIndex. The static queryRequest holds the filter state that applyFilter
 * copies back into the popup rows before showing it.
 */
package com.welvavio.social.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.bean.ShowRegRewardVO;
import com.welvavio.social.bean.UserRecomPopupRespDto;
import com.welvavio.social.dialog.UpdateDialog;
import com.welvavio.social.home.dialog.UpdateVersionDialog;
import com.welvavio.social.home.model.ShowDialogVO;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.PhotoActivity;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.RoundedImageView;
import com.yyydjk.library.BannerLayout;

import app.base.presenter.ProfilePresenterImpl;
import app.base.presenter.ProfileView;
import app.event.CountedFlagBean;
import app.event.MessageBean;
import app.event.PageIndexBean;
import app.event.ScoreBean;
import app.event.TopicBean;
import app.listeners.AppBarOffsetListener;
import app.listeners.DialogIndexComparator;
import app.listeners.HomeBannerCallback;
import app.listeners.HomeConfigCallback;
import app.listeners.HomeIndexCallback;
import app.listeners.HomeTabOnlineFourthClickListener;
import app.listeners.HomeTabOnlineThirdClickListener;
import app.listeners.HomeTabOnlineSecondClickListener;
import app.listeners.HomeTabOnlineFirstClickListener;
import app.listeners.HomeTabCitySelectListener;
import app.listeners.HomeTabCollapseClickListener;
import app.listeners.HomeTabDialogListener;
import app.listeners.HomeTabDismissListener;
import app.listeners.HomeTabNextDialogListener;
import app.listeners.HomeTabExpandClickListener;
import app.listeners.HomeTabFilterConfirmListener;
import app.listeners.HomeTabHideClickListener;
import app.listeners.HomeTabPageChangeListener;
import app.listeners.HomeTabProvinceSelectListener;
import app.listeners.HomeTabRequestCallback;
import app.listeners.HomeTabShowClickListener;
import app.listeners.HomeTabStatusCallback;
import app.listeners.LabelSelectCallback;
import app.listeners.MatchNumObserver;
import app.listeners.TabIndicatorAdapter;
import app.listeners.HomeTabUserInfoObserver;
import app.home.dialog.CommonDialog;
import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.ui.adapter.CityAdapter;
import app.ui.adapter.ProvinceAdapter;
import app.ui.adapter.TabPagerAdapter;
import app.util.AsyncRunner;
import app.util.DeviceCheckHelper;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.UserPrefs;
import app.dialog.CountdownDialog;
import app.dialog.NoticeDialog;
import app.dialog.RecommendListDialog;
import app.dialog.RegRewardDialog;
import app.dialog.TagsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements ProfileView so that the ProfilePresenterImpl built in createPresenter can hand
 * provinces, cities, popup results and load errors back to this fragment.
 */
public class HomeTabFragment extends BaseMVPFragment<ProfilePresenterImpl> implements ProfileView {
    /**
     * Used by newInstance as the fragment-manager tag, so an instance already added under this tag
     * is reused instead of duplicated.
     */
    public static final String TAG = HomeTabFragment.class.getSimpleName();
    @BindView(R.id.bannerLayout)
    public BGABanner bannerLayout;
    @BindView(R.id.milkTea)
    public RelativeLayout milkTea;
    @BindView(R.id.matchCount)
    public TextView matchCount;
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    @BindView(R.id.layout_vip)
    public RelativeLayout layoutVip;
    @BindView(R.id.layout_date)
    public RelativeLayout layout_date;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.my_collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.layout_top)
    public LinearLayout layout_top;
    @BindView(R.id.bannerView)
    public BannerLayout bannerView;
    @BindView(R.id.layout_guide)
    public CardView layout_guide;
    /**
     * Parallel lists filled in initData: the title at index i belongs to the list fragment at
     * index i, and TabPagerAdapter receives both.
     */
    public List<Fragment> tabFragments;
    public List<String> tabTitles;
    /**
     * Backing lists for the popup adapters. showProvinces and showCities clear and refill these
     * same list objects instead of replacing them, then notify the adapters.
     */
    public List<ProvinceVO> provinceList = new ArrayList<>();
    public List<CityVO> cityList = new ArrayList<>();
    public List<LabelVO> labelList = new ArrayList<>();
    public PopupWindow cityPopup;

    public ListView provinceListView;
    public ListView cityListView;
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    /**
     * Static, so every instance of this class shares one filter request. initViews replaces it
     * with a fresh object each time it runs, which discards any filter chosen before.
     */
    public static QueryUserInfoByPageRequest queryRequest = new QueryUserInfoByPageRequest();
    public RelativeLayout layoutFemale;
    public TextView tvFemale;
    public ImageView ivFemaleCheck;
    public RelativeLayout layoutMale;
    public TextView tvMale;
    public ImageView ivMaleCheck;
    public RelativeLayout layoutMemberAll;
    public TextView tvMemberAll;
    public ImageView ivMemberAllCheck;
    public RelativeLayout layoutMemberVip;
    public TextView tvMemberVip;
    public ImageView ivMemberVipCheck;
    public RelativeLayout layoutOnlineFirst;
    public TextView tvOnlineFirst;
    public ImageView ivOnlineFirstCheck;
    public RelativeLayout layoutOnlineSecond;
    public TextView tvOnlineSecond;
    public ImageView ivOnlineSecondCheck;
    public RelativeLayout layoutOnlineThird;
    public TextView tvOnlineThird;
    public ImageView ivOnlineThirdCheck;
    public RelativeLayout layoutOnlineFourth;
    public TextView tvOnlineFourth;
    public ImageView ivOnlineFourthCheck;
    public List<BannerModel> bannerList = new ArrayList<>();
    public UserPrefs userCache;
    /**
     * Collects one ShowDialogVO per startup source. Its second argument is the slot number, from 0
     * to 5, and its third is whether the slot may show.
     */
    public List<ShowDialogVO> dialogQueue = new ArrayList<>();
    public RecommendListDialog userRecomDialog;
    /**
     * Set when the upload guide opens another screen, so that onResume reloads recommendations
     * once on return and then clears it.
     */
    public boolean needRefresh;
    /**
     * Position in dialogQueue of the entry being shown. showDialogAt sets it, and
     * onRecommendEndEvent advances it.
     */
    public int dialogIndex;
    /**
     * Cached by showAuditDialog. After the first build, later calls return this same dialog,
     * whatever pass value they give.
     */
    public CommonDialog auditDialog;
    public CountdownDialog loadingDialog;
    public TagsDialog labelDialog;
    /**
     * Stays null until the first guideClose click. That click creates the list and loads the
     * statuses, and later clicks open the filter popup.
     */
    public List<GetOnlineStatusResponse.OnLineStatus> onlineStatusList;
    public boolean guideFlag;
    /**
     * Guide stage read by the tv_upload click: 1 opens profile editing, 2 opens the photo screen,
     * and 0 means the guide card is hidden.
     */
    public int guideStep;
    public boolean filterFlag;
    public AlertDialog permissionDialog;

    /**
     * Looks the fragment up by TAG in the given manager and creates a new one only when none is
     * found there.
     */
    public static HomeTabFragment newInstance(FragmentManager fragmentManager) {
        HomeTabFragment fragment = (HomeTabFragment) fragmentManager.findFragmentByTag(TAG);
        return fragment == null ? new HomeTabFragment() : fragment;
    }

    // The queued dialogs are shown only once all six entries have arrived.
    public final void showNextDialog() {
        // The size must equal six exactly, so the sort and first show happen once. A forced
        // upgrade adds no entry, and then the count stays at five and nothing in the queue is
        // shown.
        if (dialogQueue.size() == 6) {
            Collections.sort(dialogQueue, new DialogIndexComparator(this));
            showDialogAt(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initViews(View contentView) {
        queryRequest = new QueryUserInfoByPageRequest();
        // Registration here is paired with the unregister in onDestroy, and every @Subscribe
        // method below depends on it.
        super.pageId = 1139;
        userCache = UserPrefs.peekInstance();
        EventBus.getDefault().register(this);
        // Created here and nowhere else in the class. dismissLoading calls it without a null
        // check, so initViews must run before any error callback arrives.
        loadingDialog = new CountdownDialog(getActivity(), false);
    }

    public final void initAdapter() {
        // Builds the filter popup once. The popup is focusable, and outside touches are enabled,
        // so a touch outside it can dismiss it; the cover view inside it dismisses it through
        // HomeTabDismissListener.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window, null, false);
        cityPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cityPopup.setOutsideTouchable(true);
        cityPopup.setTouchable(true);
        provinceListView = (ListView) view.findViewById(R.id.left_listview);
        cityListView = (ListView) view.findViewById(R.id.right_listview);
        view.findViewById(R.id.view_cover).setOnClickListener(new HomeTabDismissListener(this));
        // Selecting a row goes to HomeTabProvinceSelectListener or HomeTabCitySelectListener, each
        // of which holds a reference to this fragment.
        provinceAdapter = new ProvinceAdapter(getActivity(), provinceList, new HomeTabProvinceSelectListener(this));
        provinceListView.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(getActivity(), cityList, new HomeTabCitySelectListener(this));
        cityListView.setAdapter(cityAdapter);
        // These lookups are the only place the filter row views are assigned. setSexView,
        // setMemberStatusView and both online-status methods use them, so initAdapter must run
        // before any of those.
        layoutFemale = (RelativeLayout) view.findViewById(R.id.layout_female);
        tvFemale = (TextView) view.findViewById(R.id.tv_female);
        ivFemaleCheck = (ImageView) view.findViewById(R.id.iv_female_check);
        layoutMale = (RelativeLayout) view.findViewById(R.id.layout_male);
        tvMale = (TextView) view.findViewById(R.id.tv_male);
        ivMaleCheck = (ImageView) view.findViewById(R.id.iv_male_check);
        layoutMemberAll = (RelativeLayout) view.findViewById(R.id.layout_member_all);
        tvMemberAll = (TextView) view.findViewById(R.id.tv_member_all);
        ivMemberAllCheck = (ImageView) view.findViewById(R.id.iv_member_all_check);
        layoutMemberVip = (RelativeLayout) view.findViewById(R.id.layout_member_subscribed);
        tvMemberVip = (TextView) view.findViewById(R.id.tv_member_subscribed);
        ivMemberVipCheck = (ImageView) view.findViewById(R.id.iv_member_vip_check);
        layoutOnlineFirst = (RelativeLayout) view.findViewById(R.id.layout_online_first);
        tvOnlineFirst = (TextView) view.findViewById(R.id.tv_online_first);
        ivOnlineFirstCheck = (ImageView) view.findViewById(R.id.iv_online_first_check);
        layoutOnlineSecond = (RelativeLayout) view.findViewById(R.id.layout_online_second);
        tvOnlineSecond = (TextView) view.findViewById(R.id.tv_online_second);
        ivOnlineSecondCheck = (ImageView) view.findViewById(R.id.iv_online_second_check);
        layoutOnlineThird = (RelativeLayout) view.findViewById(R.id.layout_online_third);
        tvOnlineThird = (TextView) view.findViewById(R.id.tv_online_third);
        ivOnlineThirdCheck = (ImageView) view.findViewById(R.id.iv_online_third_check);
        layoutOnlineFourth = (RelativeLayout) view.findViewById(R.id.layout_online_fourth);
        tvOnlineFourth = (TextView) view.findViewById(R.id.tv_online_fourth);
        ivOnlineFourthCheck = (ImageView) view.findViewById(R.id.iv_online_fourth_check);

        // Each row gets its own listener object holding this fragment, and the confirm button
        // below gets HomeTabFilterConfirmListener.
        layoutFemale.setOnClickListener(new HomeTabCollapseClickListener(this));
        layoutMale.setOnClickListener(new HomeTabExpandClickListener(this));
        layoutMemberAll.setOnClickListener(new HomeTabHideClickListener(this));
        layoutMemberVip.setOnClickListener(new HomeTabShowClickListener(this));
        layoutOnlineFirst.setOnClickListener(new HomeTabOnlineFirstClickListener(this));
        layoutOnlineSecond.setOnClickListener(new HomeTabOnlineSecondClickListener(this));
        layoutOnlineThird.setOnClickListener(new HomeTabOnlineThirdClickListener(this));
        layoutOnlineFourth.setOnClickListener(new HomeTabOnlineFourthClickListener(this));

        view.findViewById(R.id.tv_filter_confirm).setOnClickListener(new HomeTabFilterConfirmListener(this));
    }

    /**
     * Clears all four online rows, then labels and shows up to four rows from onlineStatusList and
     * marks the one whose numeric value equals value. Example: values "0","1","2" with value 1
     * show three rows and select the second. The fourth row's visibility is left unchanged, and
     * entries past the fourth are ignored.
     */
    public final void setOnlineStatusItems(int value) {
        setFilterItemView(false, layoutOnlineFirst, tvOnlineFirst, ivOnlineFirstCheck);
        setFilterItemView(false, layoutOnlineSecond, tvOnlineSecond, ivOnlineSecondCheck);
        setFilterItemView(false, layoutOnlineThird, tvOnlineThird, ivOnlineThirdCheck);
        setFilterItemView(false, layoutOnlineFourth, tvOnlineFourth, ivOnlineFourthCheck);
        for (int i = 0; i < onlineStatusList.size(); i++) {
            // Integer.parseInt throws NumberFormatException if a status value is not a plain
            // integer, and that would stop the rest of the rows from being set.
            int onlineValue = Integer.parseInt(onlineStatusList.get(i).getValue());
            if (i == 0) {
                layoutOnlineFirst.setVisibility(View.VISIBLE);
                tvOnlineFirst.setText(onlineStatusList.get(0).getName());
                if (onlineValue == value) {
                    setFilterItemView(true, layoutOnlineFirst, tvOnlineFirst, ivOnlineFirstCheck);
                }
            } else if (i == 1) {
                layoutOnlineSecond.setVisibility(View.VISIBLE);
                tvOnlineSecond.setText(onlineStatusList.get(1).getName());
                if (onlineValue == value) {
                    setFilterItemView(true, layoutOnlineSecond, tvOnlineSecond, ivOnlineSecondCheck);
                }
            } else if (i == 2) {
                layoutOnlineThird.setVisibility(View.VISIBLE);
                tvOnlineThird.setText(onlineStatusList.get(2).getName());
                if (onlineValue == value) {
                    setFilterItemView(true, layoutOnlineThird, tvOnlineThird, ivOnlineThirdCheck);
                }
            } else if (i == 3) {
                layoutOnlineFourth.setVisibility(View.VISIBLE);
                tvOnlineFourth.setText(onlineStatusList.get(3).getName());
                if (onlineValue == value) {
                    setFilterItemView(true, layoutOnlineFourth, tvOnlineFourth, ivOnlineFourthCheck);
                }
            }
        }

    }

    /**
     * Gives radio-button behaviour: all four rows are cleared, then only the row whose id matches
     * the clicked view is selected. An unmatched view leaves all four cleared.
     */
    public final void setOnlineStatusView(View view) {
        setFilterItemView(false, layoutOnlineFirst, tvOnlineFirst, ivOnlineFirstCheck);
        setFilterItemView(false, layoutOnlineSecond, tvOnlineSecond, ivOnlineSecondCheck);
        setFilterItemView(false, layoutOnlineThird, tvOnlineThird, ivOnlineThirdCheck);
        setFilterItemView(false, layoutOnlineFourth, tvOnlineFourth, ivOnlineFourthCheck);
        if (view.getId() == layoutOnlineFirst.getId()) {
            setFilterItemView(true, layoutOnlineFirst, tvOnlineFirst, ivOnlineFirstCheck);
        } else if (view.getId() == layoutOnlineSecond.getId()) {
            setFilterItemView(true, layoutOnlineSecond, tvOnlineSecond, ivOnlineSecondCheck);
        } else if (view.getId() == layoutOnlineThird.getId()) {
            setFilterItemView(true, layoutOnlineThird, tvOnlineThird, ivOnlineThirdCheck);
        } else if (view.getId() == layoutOnlineFourth.getId()) {
            setFilterItemView(true, layoutOnlineFourth, tvOnlineFourth, ivOnlineFourthCheck);
        }
    }

    /**
     * true selects the member-only row and clears the "all" row, and false does the reverse, so
     * exactly one of the pair shows as selected.
     */
    public final void setMemberStatusView(boolean masterFlag) {
        if (masterFlag) {
            setFilterItemView(true, layoutMemberVip, tvMemberVip, ivMemberVipCheck);
            setFilterItemView(false, layoutMemberAll, tvMemberAll, ivMemberAllCheck);
        } else {
            setFilterItemView(false, layoutMemberVip, tvMemberVip, ivMemberVipCheck);
            setFilterItemView(true, layoutMemberAll, tvMemberAll, ivMemberAllCheck);
        }
    }

    /**
     * Changes background, text colour and check-icon visibility only. It never touches the row's
     * own visibility, so hidden rows stay hidden.
     */
    public final void setFilterItemView(boolean selected, RelativeLayout layout, TextView tv, ImageView iv) {
        if (selected) {
            layout.setBackground(getResources().getDrawable(R.drawable.bg_male));
            tv.setTextColor(getResources().getColor(R.color.white));
            iv.setVisibility(View.VISIBLE);
        } else {
            layout.setBackground(getResources().getDrawable(R.drawable.bg_female));
            tv.setTextColor(getResources().getColor(R.color.black));
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Same one-of-two rule as the member rows: male true selects the male row and clears the
     * female row.
     */
    public final void setSexView(boolean male) {
        if (male) {
            setFilterItemView(true, layoutMale, tvMale, ivMaleCheck);
            setFilterItemView(false, layoutFemale, tvFemale, ivFemaleCheck);
        } else {
            setFilterItemView(false, layoutMale, tvMale, ivMaleCheck);
            setFilterItemView(true, layoutFemale, tvFemale, ivFemaleCheck);
        }
    }

    /**
     * Posts an empty JSON object as the request body. The result goes to HomeTabUserInfoObserver
     * together with show, which the callers set to true on first load and return, and to false on
     * refreshes.
     */
    public void loadRecommend(boolean show) {
        JsonObject paramsJson = new JsonObject();
        RequestBody paramsBean = RequestBody
                .create(MediaType.parse("application/json"), paramsJson.toString());
        ApiClient.getInstance().getApiService().getRecommendUser(paramsBean)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new HomeTabUserInfoObserver(this, show));
    }

    @OnClick({R.id.guideClose, R.id.milkTea, R.id.iv_close, R.id.tv_upload, R.id.layout_vip, R.id.layout_date})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.guideClose:
                // The first click only starts the status load and does not open the popup. Because
                // the list is already non-null, a second click before the load returns opens the
                // popup with zero online rows.
                if (onlineStatusList == null) {
                    onlineStatusList = new ArrayList<>();
                    loadOnlineStatus();
                } else {
                    applyFilter();
                }
                break;
            case R.id.milkTea:
                loadAuditStatus(true);
                break;
            case R.id.tv_upload:
                // Any other guideStep opens nothing, but needRefresh is still set below.
                if (guideStep == 1) {
                    getContext().startActivity(new Intent(getContext(), EditUserInfoActivity.class));
                } else if (guideStep == 2) {
                    startActivity(new Intent(getActivity(), PhotoActivity.class));
                }
                needRefresh = true;
                break;
            case R.id.layout_vip:
                // hostContext is a field of the base class. The other branches start their screens
                // from getActivity() or getContext().
                startActivity(new Intent(hostContext, HomeVipListActivity.class));
                break;
            case R.id.layout_date:
                startActivity(new Intent(getActivity(), MilkMapActivity.class));
                break;
            case R.id.iv_close:
                // While guideFlag is set, closing the card hides it and reopens it one second
                // later at step 2 with the photo-upload prompt. Otherwise the card just hides and
                // the step returns to 0.
                if (guideFlag) {
                    layout_guide.setVisibility(View.GONE);
                    guideFlag = false;
                    // A Handler created without arguments uses the current thread's Looper. This
                    // code runs in a click callback, so the delayed change runs on the main
                    // thread.
                    new Handler().postDelayed(() -> {
                        layout_guide.setVisibility(View.VISIBLE);
                        guideStep = 2;
                        tv_title.setText("上传照片或视频，你的排名会更靠前哦~  ");
                    }, 1000L);
                } else {
                    layout_guide.setVisibility(View.GONE);
                    guideStep = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Two titles produce list fragments created with newInstance(1) and newInstance(2), one
        // per tab in title order.
        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("附近");
        tabTitles.add("新人");
        for (int i = 0; i < tabTitles.size(); i++) {
            tabFragments.add(HomeListFragment.newInstance(i + 1));
        }
        initTabs();
        // The limit equals the page count, so both list pages stay created while the user swipes.
        mViewPager.setOffscreenPageLimit(tabFragments.size());
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles));
        mViewPager.addOnPageChangeListener(new HomeTabPageChangeListener(this));
        initQueryRequest();
        // A supported device fills slot 4 directly with a hidden NoticeDialog. Otherwise the
        // presenter is asked for the popup, and showResult fills slot 4 later, so slot 4 is filled
        // on both paths.
        if (!DeviceCheckHelper.isSupported(getActivity())) {
            presenter.loadPopup(1);
        } else {
            dialogQueue.add(new ShowDialogVO(new NoticeDialog(getActivity()), 4, false));
        }
        // These requests are started one after another without waiting, so their callbacks can
        // come back in any order.
        loadServerTime();
        loadSwitchConfig();
        loadRecommend(true);
        mAppbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        initBanner();
        loadMatchConfig();
    }

    public final void loadMatchConfig() {
        // Fetches banners of type DATINGEVENT, and the result goes to HomeBannerCallback. The
        // refresh_index event calls this again.
        ApiRequests.getInstance().fetchBannersByType(this, "DATINGEVENT", new HomeBannerCallback(this));
    }

    public final void loadSwitchConfig() {
        // Asks for three switch keys in one request, and their values are delivered to
        // HomeConfigCallback.
        List<String> list = new ArrayList<>();
        list.add("dating_event_switch");
        list.add("online_match_switch");
        list.add("welfare_switch");
        ApiRequests.getInstance().fetchConfigValuesBound(this, list, new HomeConfigCallback(this));
    }

    public final void loadOnlineStatus() {
        // Called from the first guideClose click, and the answer comes back through
        // HomeTabStatusCallback.
        ApiRequests.getInstance().fetchDynamicHome(this, new HomeTabStatusCallback(this));
    }

    public final void loadGiftConfig() {
        ApiRequests.getInstance().checkMobileRegistered(this, "", new HomeTabRequestCallback(this));
    }


    public final void loadServerTime() {
        // Requests the server time, and the answer goes to HomeIndexCallback.
        ApiRequests.getInstance().fetchServerTime(new HomeIndexCallback(this));
    }

    public final void initQueryRequest() {
        // Builds the popup first, because the sex-row updates below need the views that
        // initAdapter looks up.
        initAdapter();
        if (queryRequest == null) {
            return;
        }
        queryRequest.setPage(1);
        queryRequest.setDisplayType(1);
        // The stored sex defaults to 1 when missing. Example: a stored 1, or nothing stored, sets
        // the query sex to 2 and leaves the rows as they are; any other value selects the male row
        // and queries sex 1.
        if (userCache.getInt2(PrefKeys.KEY_SEX, 1) == 1) {
            queryRequest.setSex(2);
        } else {
            setFilterItemView(false, layoutFemale, tvFemale, ivFemaleCheck);
            setFilterItemView(true, layoutMale, tvMale, ivMaleCheck);
            queryRequest.setSex(1);
        }
        // Resets paging and filters to fixed defaults: page 1, member and online status 0, an
        // empty keyword and a distance of 100.
        queryRequest.setMemberStatus(0);
        queryRequest.setOnlineStatus(0);
        queryRequest.setKeyword("");
        queryRequest.setDistance(100);
    }

    @Override
    public void showProvinces(List<ProvinceVO> list) {
        provinceList.clear();
        provinceList.addAll(list);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCities(List<CityVO> list, int selectedPosition) {
        cityList.clear();
        cityList.addAll(list);
        // Set before the notify, so the redrawn list already marks the city index that applyFilter
        // passed to loadCities.
        cityAdapter.setSelectedPosition(selectedPosition);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(boolean versionFlag) {
        // Presenter answer to loadPopup. It fills slot 4 with the notice dialog, which may show
        // when versionFlag is true.
        dialogQueue.add(new ShowDialogVO(new NoticeDialog(getActivity()), 4, versionFlag));
        showNextDialog();
    }

    public void showRegReward(ShowRegRewardVO showRegRewardVO) {
        // The reward dialog is queued only when the response, its popup flag and its reward are
        // all present. Otherwise slot 2 gets an empty entry, so the count toward six still
        // advances.
        if (showRegRewardVO != null && showRegRewardVO.getPopupFlag() != null && showRegRewardVO.getReward() != null) {
            dialogQueue.add(new ShowDialogVO(new RegRewardDialog(getActivity(), showRegRewardVO.getReward()), 2,
                    showRegRewardVO.getPopupFlag()));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 2, false));
        }
        showNextDialog();
    }

    @Override
    public synchronized void showProfile(QueryUserInfoByPageResponse response) {
    }

    @Override
    public void showQueryError(String error) {
        // Both error callbacks only close the loading dialog, and no message is shown.
        dismissLoading();
    }

    @Override
    public void showLoadError(String error) {
        dismissLoading();
    }

    public void showUpgradeDialog(boolean isForceUpgrade, UpgradeModel upgrade) {
        // A missing, destroyed or finishing activity returns before any entry is added, so slot 0
        // stays empty in that case.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        if (isForceUpgrade) {
            new UpdateDialog(getActivity(), upgrade).show();
        } else {
            dialogQueue.add(new ShowDialogVO(null, 0, false));
        }
        showNextDialog();
    }

    public void showUserRecommend(UserRecomPopupRespDto userRecomPopupRespDto) {
        if (userRecomPopupRespDto != null) {
            // A null response still fills slot 5 with an empty entry. A non-null one shows only
            // when its popup flag is true.
            dialogQueue.add(new ShowDialogVO(new RecommendListDialog(getActivity(), userRecomPopupRespDto), 5, userRecomPopupRespDto.isPopupFlag()));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 5, false));
        }
        showNextDialog();
    }

    public void showAuditResult(boolean male, boolean partyFlag, boolean femaleFlag, int count) {
        // The checks run in order: partyFlag wins and queues the failure dialog even if male is
        // true; male alone queues the success dialog; both of these are always marked to show.
        if (partyFlag) {
            dialogQueue.add(new ShowDialogVO(showAuditDialog(false, count), 1, true));
        } else if (male) {
            dialogQueue.add(new ShowDialogVO(showAuditDialog(true, count), 1, true));
        } else if (femaleFlag) {
            // This branch posts the event and fills slot 1 with an entry that shows nothing.
            EventBus.getDefault().post(new CountedFlagBean(false, count));
            dialogQueue.add(new ShowDialogVO(null, 1, false));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 1, false));
        }
        showNextDialog();
    }

    public final CommonDialog showAuditDialog(boolean pass, int count) {

        // Posted on every call, even when the cached dialog is returned. Example: a first call
        // with false caches the failure dialog, and a later call with true still returns it but
        // posts CountedFlagBean(true).
        EventBus.getDefault().post(new CountedFlagBean(pass, count));
        if (auditDialog != null) {
            return auditDialog;
        }
        // Set only when a new dialog is built: 1 for failure, and set back to 0 for a pass.
        PrefKeys.AUDIT_STATE = 1;
        String title;
        String content;
        String btnRight;
        if (pass) {
            PrefKeys.AUDIT_STATE = 0;
            title = "审核成功";
            content = "您已通过审核，开始用颜值赚钱吧";
            btnRight = "知道了";
        } else {
            title = "审核失败";
            content = "您未通过审核，请重新修改后提交";
            btnRight = "去修改";
        }
        auditDialog = new CommonDialog(getActivity(), title, content, null,
                btnRight, new HomeTabDialogListener(this, pass), false, true);
        return auditDialog;
    }

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initMatch(TopicBean info) {
        // A female or certified user gets fixed match text. Anyone else triggers getMatchNum, and
        // MatchNumObserver receives flag false.
        if (UserPrefs.peekInstance().isFemaleOrCertified()) {
            matchCount.setText("匹配有趣灵魂");
        } else {
            loadAuditStatus(false);
        }
    }

    public void setLabels(List<LabelVO> list) {
        labelList.clear();
        labelList.addAll(list);
        // labelList is a field initialised at construction and never set to null, so only the size
        // decides. An empty list still queues the label dialog, but as hidden.
        if (labelList != null && labelList.size() > 0) {
            enqueueLabelDialog(true);
        } else {
            enqueueLabelDialog(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // refresh_index reloads banners and switches. The two guide keys move the guide card
        // between steps 1, 2 and 0, according to guideFlag and the event's show flag.
        switch (event.getKey()) {
            case "refresh_index":
                JLog.d("关联资源 ---- " + event.getContent());
                loadMatchConfig();
                loadSwitchConfig();
                break;
            case "close_guide_head":
                if (guideFlag) {
                    layout_guide.setVisibility(View.GONE);
                    guideFlag = false;
                    new Handler().postDelayed(() -> {
                        layout_guide.setVisibility(View.VISIBLE);
                        guideStep = 2;
                        tv_title.setText("上传照片或视频，你的排名会更靠前哦~  ");
                    }, 1000L);
                } else {
                    if (event.isShow()) {
                        layout_guide.setVisibility(View.VISIBLE);
                        guideStep = 2;
                        tv_title.setText("上传照片或视频，你的排名会更靠前哦~  ");
                    } else {
                        layout_guide.setVisibility(View.GONE);
                        guideStep = 0;
                    }
                }
                break;
            case "close_guide_photo":
                // Step 1 is the avatar-upload prompt. A false show flag hides the card and resets
                // the step to 0.
                if (event.isShow()) {
                    layout_guide.setVisibility(View.VISIBLE);
                    guideStep = 1;
                    tv_title.setText("上传本人头像，你才会展示在下方列表哦~  ");
                } else {
                    layout_guide.setVisibility(View.GONE);
                    guideStep = 0;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEvent(PageIndexBean event) {
        // The event can arrive before the views are bound, when the bound field is still null.
        if (matchCount == null) {
            return;
        }
        if (UserPrefs.peekInstance().isFemaleOrCertified()) {
            matchCount.setText("匹配有趣灵魂");
        } else {
            // The index is formatted with %s into the remaining-count text. Example: index 3 shows
            // the text with 3 in place of %s.
            matchCount.setText(String.format("今日剩余%s次", event.getIndex()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEndEvent(ScoreBean event) {
        // Type 4 reloads recommendations without showing the dialog. It runs before the check
        // below, so it works even when no recommendation dialog exists.
        if (event.getType() == 4) {
            loadRecommend(false);
        }
        // Type 0 does nothing here. Types 2 and 3 bring the same dialog's layout back, and type 1
        // moves the queue on to the next entry; this is how a RecommendListDialog advances, since
        // it gets no dismiss listener.
        if (userRecomDialog != null && event.getType() != 0) {
            if (event.getType() == 2 || event.getType() == 3) {
                userRecomDialog.showLayout();
            } else if (event.getType() == 1) {
                dialogIndex++;
                showDialogAt(dialogIndex);
            }
            // Cleared only when the dialog exists and the type is not 0.
            PrefKeys.RECOMMEND_STATE = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled. If the permissions in PrefKeys.PERMISSIONS are still
        // missing on return, permissionDialog is shown again.
        if (requestCode == 1001 && !EasyPermissions.hasPermissions(getActivity(), PrefKeys.PERMISSIONS)) {
            Dialog dialog = permissionDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews, so the event handlers stop touching views after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared right after the reload, so later resumes do not reload again until a guide
        // action sets it once more.
        if (needRefresh) {
            loadRecommend(true);
            needRefresh = false;
        }
    }

    public final void initTabs() {
        // The navigator takes its tab views from TabIndicatorAdapter. ViewPagerHelper.bind keeps
        // the indicator in step with swipes on mViewPager.
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setPadding(10, 0, 10, 0);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TabIndicatorAdapter(this));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    public void refreshCurrentTab() {
        int guestFlag = UserPrefs.peekInstance().getInt2(PrefKeys.KEY_GUEST_FLAG, 0);
        // Page index 2 with a guest flag other than 1 reloads recommendations quietly. Otherwise
        // any index below the page count calls refresh on that list fragment, so index 0 refreshes
        // the first list.
        if (mViewPager.getCurrentItem() == 2 && guestFlag != 1) {
            loadRecommend(false);
        } else if (mViewPager.getCurrentItem() < tabFragments.size()) {
            ((HomeListFragment) tabFragments.get(mViewPager.getCurrentItem())).refresh();
        }
    }

    public final void applyFilter() {
        if (queryRequest == null) {
            return;
        }
        // Copies the stored filter into the popup rows before showing it, so a reopened popup
        // shows what was last chosen rather than what was last tapped.
        setSexView(queryRequest.getSex() == 1);
        setMemberStatusView(queryRequest.getMemberStatus() == 1);
        setOnlineStatusItems(queryRequest.getOnlineStatus());
        // A new province is applied only when its index is inside provinceList. Example: index 3
        // against a selected 0 with 34 provinces asks the presenter for province 3's cities and
        // passes the stored city index on to showCities.
        if (queryRequest.getProvinceIndex() != provinceAdapter.getSelectedPosition() && queryRequest.getProvinceIndex() < provinceList.size()
        ) {
            provinceAdapter.setSelectedPosition(queryRequest.getProvinceIndex());
            provinceAdapter.notifyDataSetChanged();
            presenter.loadCities(provinceList.get(queryRequest.getProvinceIndex()).getProvinceCode(),
                    provinceList.get(queryRequest.getProvinceIndex()).getProvinceName(),
                    queryRequest.getCityIndex());
        } else {
            // Province unchanged, or out of range: only the city selection is synced, and it is
            // redrawn only when it differs.
            if (cityAdapter.getSelectedPosition() != queryRequest.getCityIndex()) {
                cityAdapter.setSelectedPosition(queryRequest.getCityIndex());
                cityAdapter.notifyDataSetChanged();
            }
        }
        // The popup drops down directly under the tab indicator, and the same call is reported to
        // the analytics agent.
        cityPopup.showAsDropDown(indicator, 0, 0);
        VdsAgent.showAsDropDown(cityPopup, indicator, 0, 0);
        // Runs after the popup is already shown, so the first open can show an empty province list
        // until showProvinces fills it.
        if (provinceList.size() == 0) {
            presenter.loadTags();
        }
    }

    public void initBanner() {
        // Null models are skipped, so their item views keep whatever they last showed.
        bannerLayout.setAdapter((BGABanner.Adapter<View, BannerModel>) (banner, view, model, position) -> {
            if (model != null) {
                loadBanner(view, model);
            }
        });
    }

    public final void loadBanner(View itemView, BannerModel entity) {
        ScreenUtil.getDialogWidth();
        ScreenUtil.dip2px(16.0F);
        RoundedImageView imageView = (RoundedImageView) itemView.findViewById(R.id.iv_image);
        // Loads the banner image URL into the item's rounded image, using the base class's
        // hostContext.
        ImageLoadManager.getInstance().loadImageWithListener(hostContext, imageView, entity.getBannerImg());
    }

    public final void showDialogAt(int index) {
        // Index past the end means the chain is finished. The queue is cleared, so a later
        // showNextDialog starts counting from zero again.
        if (index >= dialogQueue.size()) {
            dialogQueue.clear();
            return;
        }
        dialogIndex = index;
        ShowDialogVO vo = dialogQueue.get(dialogIndex);
        // Only entries marked to show that also hold a dialog are displayed. Anything else falls
        // to the skip branch below.
        if (vo.isShow() && vo.getDialog() != null) {
            // A RecommendListDialog gets no dismiss listener, and it advances only through
            // onRecommendEndEvent with type 1.
            if (!(vo.getDialog() instanceof RecommendListDialog)) {
                vo.getDialog().setOnDismissListener(new HomeTabNextDialogListener(this));
            }
            // Each dialog type uses its own show method. A dialog that matches none of these types
            // gets its listener but is never shown, and the chain stops there.
            if (vo.getDialog() instanceof TagsDialog) {
                ((TagsDialog) vo.getDialog()).showFullScreen();
            } else if (vo.getDialog() instanceof NoticeDialog) {
                ((NoticeDialog) vo.getDialog()).showDialog();
            } else if (vo.getDialog() instanceof UpdateVersionDialog) {
                Dialog dialog = vo.getDialog();
                dialog.show();
                VdsAgent.showDialog(dialog);
            } else if (vo.getDialog() instanceof RegRewardDialog) {
                // Logs an action code before the reward dialog appears.
                ApiRequests.getInstance().logAction("1163", "");
                ((RegRewardDialog) vo.getDialog()).showDialog();
            } else if (vo.getDialog() instanceof RecommendListDialog) {
                // Kept so that onRecommendEndEvent can show its layout again or move past it.
                userRecomDialog = (RecommendListDialog) vo.getDialog();
                userRecomDialog.showLayout();
            } else if (vo.getDialog() instanceof CommonDialog) {
                ((CommonDialog) vo.getDialog()).showFullWidth();
            }
        } else { //标志位为false，或者dialog为null
            // Skips hidden or empty slots by recursing. When the skipped slot is the last one, the
            // queue is cleared here, as in the branch above.
            dialogIndex++;
            if (dialogIndex < dialogQueue.size()) {
                showDialogAt(dialogIndex);
            } else {
                dialogQueue.clear();
            }
        }
    }

    public void loadAuditStatus(Boolean flag) {
        // Requests the match count. MatchNumObserver receives flag, which the milkTea click sets
        // to true and the TopicBean handler sets to false.
        ApiClient.getInstance().getApiService().getMatchNum()
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new MatchNumObserver(this, flag));
    }

    public final void dismissLoading() {
        // Skipped when the fragment is not attached, because the loading dialog belongs to the
        // activity.
        if (isAdded()) {
            if (loadingDialog.isShowing()) { //若是之前已经进行了加载框的绑定，则需要进行停止
                loadingDialog.dismiss();
            }
        }
    }

    public final void showLabelDialog() {
        // On an early return, labelDialog keeps its earlier value, which may be null, and
        // enqueueLabelDialog still queues it. A null dialog is then skipped in showDialogAt.
        if (getActivity() == null || labelList == null) {
            return;
        }
        labelDialog = new TagsDialog(getActivity(), labelList, new LabelSelectCallback(this));
    }

    public final void enqueueLabelDialog(boolean dataFlag) {
        showLabelDialog();
        // Always adds slot 3, whether or not a dialog was built, so the count toward six advances
        // even without labels.
        dialogQueue.add(new ShowDialogVO(labelDialog, 3, dataFlag));
        showNextDialog();
    }
}
