/*
 * Shows a two-column staggered grid of user profiles, loaded page by page through the presenter
 * with pull-to-refresh and scroll-to-load-more, plus a filter popup for sex, membership, online
 * status, province and city. initData builds the popup and the single shared queryRequest and
 * starts the first search; the presenter answers through showProfile, showQueryError and
 * showLoadError, while loadUsers moves page against totalCount. Startup dialogs from several
 * sources each add one entry to dialogQueue; once six are present they are sorted and shown one at
 * a time by showDialogAt, which advances on dismiss or on a ScoreBean event. initViews must run
 * before initData, since appConfig and loadingDialog are only set there.
 */
package com.welvavio.social.home;

import app.util.ToastUtils;
import app.util.DeviceCheckHelper;
import pub.devrel.easypermissions.EasyPermissions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blcodes.views.refresh.BounceLayout;
import com.blcodes.views.refresh.footer.DefaultFooter;
import com.blcodes.views.refresh.header.DefaultHeader;
import com.growingio.android.sdk.utils.CollectionsUtil;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.ShowRegRewardVO;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.bean.UserRecomPopupRespDto;
import com.welvavio.social.home.dialog.UpdateVersionDialog;
import com.welvavio.social.home.model.ShowDialogVO;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.login.RealityActivity;
import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.utils.SingleClick;

import app.base.presenter.ProfilePresenterImpl;
import app.base.presenter.ProfileView;
import app.event.ScoreBean;
import app.event.CountedFlagBean;
import app.social.core.home.BounceCallbackListener;
import app.social.core.home.BounceEventListener;
import app.social.core.home.CloseFilterListener;
import app.social.core.home.ContactCallback;
import app.social.core.home.DialogDismissListener;
import app.social.core.home.DynamicsCallback;
import app.social.core.home.LoadMoreCallback;
import app.social.core.home.OnlineAllListener;
import app.social.core.home.OnlineNowListener;
import app.social.core.home.OnlineTodayListener;
import app.social.core.home.OnlineRecentListener;
import app.social.core.home.MemberNoneListener;
import app.social.core.home.MemberVipListener;
import app.social.core.home.SexFemaleListener;
import app.social.core.home.SexMaleListener;
import app.social.core.home.SettingsClickListener;
import app.social.core.home.ResetFilterListener;
import app.social.core.home.LabelPickListener;
import app.social.core.home.RetryRunnable;
import app.social.core.home.RefreshRunnable;
import app.social.core.home.RegisterStepCallback;
import app.social.core.home.AuditCallback;
import app.social.core.home.DialogSortComparator;
import app.social.core.home.UserItemListener;
import app.social.core.home.CityItemListener;
import app.social.core.home.ProvinceItemListener;
import app.ui.adapter.CityAdapter;
import app.ui.adapter.ProvinceAdapter;
import com.welvavio.social.home.adapter.HomeListAdapter;
import app.home.dialog.CommonDialog;
import app.net.callback.ApiHelper;
import app.util.UserPrefs;
import app.constant.AppConstants;
import app.social.core.util.LoadMoreScrollListener;
import app.dialog.RecommendListDialog;
import app.dialog.TagsDialog;
import app.common.ui.LoadingDialog2;
import app.dialog.NoticeDialog;
import app.dialog.RegRewardDialog;

import com.blcodes.views.refresh.NormalBounceHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ProfileView so the presenter can push search results, province and city lists, and
 * errors back into this fragment.
 */
public class HomeFragment extends BaseMVPFragment<ProfilePresenterImpl> implements ProfileView {
    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Built over the same userInfos instance, so showProfile edits that list in place and then
     * only notifies the adapter.
     */
    public HomeListAdapter userListAdapter;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    @BindView(R.id.titleLocalTv) public TextView titleLocalTv;
    @BindView(R.id.titleNewerTv) public TextView titleNewerTv;
    @BindView(R.id.nearView) public View nearView;
    @BindView(R.id.newerView) public View newerView;
    @BindView(R.id.headLL) public LinearLayout headLL;

    //loading
    public LoadingDialog2 loadingDialog;

    //筛选条件
    public PopupWindow filterPopup;
    public ListView provinceListView;
    public ListView cityListView;
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;

    public RelativeLayout sexFemaleLayout, sexMaleLayout, memberNoneLayout, memberVipLayout;
    public RelativeLayout onlineStatus0Layout, onlineStatus1Layout, onlineStatus2Layout, onlineStatus3Layout;
    public TextView sexFemaleText, sexMaleText, memberNoneText, memberVipText;
    public TextView onlineStatus0Text, onlineStatus1Text, onlineStatus2Text, onlineStatus3Text;
    public ImageView sexFemaleIcon, sexMaleIcon, memberNoneIcon, memberVipIcon;
    public ImageView onlineStatus0Icon, onlineStatus1Icon, onlineStatus2Icon, onlineStatus3Icon;

    /**
     * Backing list of the grid; on pages after the first it only grows, and duplicates are kept
     * out by userIds.
     */
    public List<UserInfoModel> userInfos = new ArrayList<>();

    /**
     * One request object reused for every query; filter listeners, the tab clicks and loadUsers
     * all mutate it, and openUserInfo hands it to the detail screen.
     */
    public QueryUserInfoByPageRequest queryRequest = new QueryUserInfoByPageRequest();

    public List<ProvinceVO> provinces = new ArrayList<>();
    public List<CityVO> cities = new ArrayList<>();
    public List<LabelVO> labels = new ArrayList<>();
    /**
     * Stays null until the filter button is first pressed; onClick uses null to mean the filter
     * data has not been requested yet.
     */
    public List<GetOnlineStatusResponse.OnLineStatus> onlineStatuses;

    /**
     * 1-based page number of the last requested page; raised by loadUsers before a load-more
     * request and lowered again by showQueryError if that request fails.
     */
    public int page = 1;

    @BindView(R.id.frameLayout) public FrameLayout frameLayout;
    @BindView(R.id.bounceLayout) public BounceLayout bounceLayout;
    @BindView(R.id.netErrorCl) public ConstraintLayout netErrorCl;
    @BindView(R.id.nullCl) public ConstraintLayout nullCl;

    public TagsDialog labelDialog;
    public AlertDialog locationDialog;
    public RecommendListDialog recomDialog;
    public CommonDialog sensitiveDialog;
    
    /**
     * Pending startup dialogs; showNextDialog acts only when exactly six entries are present, so
     * every source must add an entry, even one with a null dialog.
     */
    public List<ShowDialogVO> dialogQueue = new ArrayList<>();
    public UserPrefs appConfig;
    /**
     * Position in the sorted dialogQueue of the dialog currently on screen; DialogDismissListener
     * and onRecommendEndEvent advance from here.
     */
    public int dialogIndex;
    /**
     * Taken from response.getTotal() and compared with page in loadUsers, so it is used as the
     * number of pages; openUserInfo passes it on as "pageCount".
     */
    public int totalCount;
    public boolean firstLoad = true;
    public boolean isNewerTab;
    /**
     * User ids in the same order as userInfos, used to drop users that a later page returns again.
     */
    public List<String> userIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // ButterKnife binds the @BindView fields from this layout, so it must contain each of
        // those ids.
        return R.layout.dialog_shop_share;
    }

    @Override
    public void initData() {
        // Inflated with no parent because the filter view lives in filterPopup, not in the
        // fragment layout.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home, null, false);
        // Focusable popup, so outside touches dismiss it instead of reaching the grid underneath.
        filterPopup = new PopupWindow(headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setTouchable(true);
        provinceListView = (ListView) headerView.findViewById(R.id.provinceListView);
        cityListView = (ListView) headerView.findViewById(R.id.cityListView);
        headerView.findViewById(R.id.filterCloseLayout).setOnClickListener(new CloseFilterListener(this));
        // Both adapters wrap the provinces and cities fields themselves; showProvinces and
        // showCities refill those lists rather than replacing them.
        provinceAdapter = new ProvinceAdapter(getActivity(), provinces, new ProvinceItemListener(this));
        provinceListView.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(getActivity(), cities, new CityItemListener(this));
        cityListView.setAdapter(cityAdapter);

        sexFemaleLayout = (RelativeLayout) headerView.findViewById(R.id.sexFemaleLayout);
        sexFemaleText = (TextView) headerView.findViewById(R.id.sexFemaleText);
        sexFemaleIcon = (ImageView) headerView.findViewById(R.id.sexFemaleIcon);
        sexMaleLayout = (RelativeLayout) headerView.findViewById(R.id.sexMaleLayout);
        sexMaleText = (TextView) headerView.findViewById(R.id.sexMaleText);
        sexMaleIcon = (ImageView) headerView.findViewById(R.id.sexMaleIcon);

        memberNoneLayout = (RelativeLayout) headerView.findViewById(R.id.memberNoneLayout);
        memberNoneText = (TextView) headerView.findViewById(R.id.memberNoneText);
        memberNoneIcon = (ImageView) headerView.findViewById(R.id.memberNoneIcon);
        memberVipLayout = (RelativeLayout) headerView.findViewById(R.id.memberVipLayout);
        memberVipText = (TextView) headerView.findViewById(R.id.memberVipText);
        memberVipIcon = (ImageView) headerView.findViewById(R.id.memberVipIcon);

        onlineStatus0Layout = (RelativeLayout) headerView.findViewById(R.id.onlineStatus0Layout);
        onlineStatus0Text = (TextView) headerView.findViewById(R.id.onlineStatus0Text);
        onlineStatus0Icon = (ImageView) headerView.findViewById(R.id.onlineStatus0Icon);
        onlineStatus1Layout = (RelativeLayout) headerView.findViewById(R.id.onlineStatus1Layout);
        onlineStatus1Text = (TextView) headerView.findViewById(R.id.onlineStatus1Text);
        onlineStatus1Icon = (ImageView) headerView.findViewById(R.id.onlineStatus1Icon);
        onlineStatus2Layout = (RelativeLayout) headerView.findViewById(R.id.onlineStatus2Layout);
        onlineStatus2Text = (TextView) headerView.findViewById(R.id.onlineStatus2Text);
        onlineStatus2Icon = (ImageView) headerView.findViewById(R.id.onlineStatus2Icon);
        onlineStatus3Layout = (RelativeLayout) headerView.findViewById(R.id.onlineStatus3Layout);
        onlineStatus3Text = (TextView) headerView.findViewById(R.id.onlineStatus3Text);
        onlineStatus3Icon = (ImageView) headerView.findViewById(R.id.onlineStatus3Icon);

        sexFemaleLayout.setOnClickListener(new SexFemaleListener(this));
        sexMaleLayout.setOnClickListener(new SexMaleListener(this));

        memberNoneLayout.setOnClickListener(new MemberNoneListener(this));
        memberVipLayout.setOnClickListener(new MemberVipListener(this));

        onlineStatus0Layout.setOnClickListener(new OnlineAllListener(this));
        onlineStatus1Layout.setOnClickListener(new OnlineNowListener(this));
        onlineStatus2Layout.setOnClickListener(new OnlineTodayListener(this));
        onlineStatus3Layout.setOnClickListener(new OnlineRecentListener(this));

        headerView.findViewById(R.id.resetLayout).setOnClickListener(new ResetFilterListener(this));
        // Two columns laid out vertically.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        userListAdapter = new HomeListAdapter(getActivity(), userInfos);
        userListAdapter.setOnItemClickListener(new UserItemListener(this));
        mRecyclerView.setLayoutManager(staggeredLayoutManager);
        mRecyclerView.setAdapter(userListAdapter);
        //设置滑动到底部加载
        final LoadMoreCallback loadFooter = new LoadMoreCallback(this);
        // Scroll-to-bottom loading goes through LoadMoreCallback.
        mRecyclerView.setOnScrollListener(new LoadMoreScrollListener(10, loadFooter));
        loadFooter.init();
        DefaultFooter footer = new DefaultFooter(getActivity());
        DefaultHeader header = new DefaultHeader(getActivity());
        // The refresh header and footer are drawn in frameLayout, and the bounce behaviour is
        // applied to the RecyclerView.
        bounceLayout.setHeaderView(header, frameLayout);
        bounceLayout.setFooterView(footer, frameLayout);
        bounceLayout.setBounceHandler(new NormalBounceHandler(), mRecyclerView);
        bounceLayout.setEventForwardingHelper(new BounceEventListener(this));
        bounceLayout.setBounceCallBack(new BounceCallbackListener(this));

        queryRequest.setPage(page);
        queryRequest.setDisplayType(1);

        // The stored sex defaults to 1 when absent; a stored 1 queries sex 2 with the popup's
        // default selection, any other value queries sex 1 and highlights the male item instead.
        if (appConfig.getInt(AppConstants.USER_SEX, 1) == 1) {
            queryRequest.setSex(2);
        } else {
            setFilterItemState(false, sexFemaleLayout, sexFemaleText, sexFemaleIcon);
            setFilterItemState(true, sexMaleLayout, sexMaleText, sexMaleIcon);
            queryRequest.setSex(1);
        }
        queryRequest.setMemberStatus(0);
        queryRequest.setOnlineStatus(0);
        queryRequest.setKeyword("");
        queryRequest.setDistance(100);
        // The result is not used here, so the first search below is sent even while the permission
        // dialog is up.
        checkLocationPermission();
        // When the device check passes, the notice entry goes straight into the queue without
        // calling showNextDialog; otherwise presenter.loadPopup(1) is left to supply that entry.
        if (DeviceCheckHelper.isSupported(getActivity())) {
            dialogQueue.add(new ShowDialogVO(new NoticeDialog(getActivity()), 4, false));
        } else {
            presenter.loadPopup(1);
        }
        presenter.searchUsers(queryRequest);
        ApiHelper.getInstance();
        ApiHelper.fetchServerTime(new DynamicsCallback(this));
    }

    //判断定位权限，本地和新人页面都要用到
    public boolean checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), AppConstants.LOCATION_PERMISSIONS)) {
            if (locationDialog == null) {
                locationDialog = new AlertDialog.Builder(getActivity()).create();
                locationDialog.setMessage("需要您位置信息，才能为你推荐更多内容");
                locationDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置", new SettingsClickListener(this));
                locationDialog.setCanceledOnTouchOutside(false);
                locationDialog.setCancelable(false);
            }
            locationDialog.show();
            return false;
        }
        // Permission may have been granted in settings while the dialog was still open, so it is
        // closed here.
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        return true;
    }

    /**
     * With init true, restarts from page 1 and shows the loading dialog. Otherwise it asks for the
     * next page, unless page already equals totalCount: with totalCount 3 and page 3 it shows the
     * end-of-list toast, posts RetryRunnable after 1000 ms and sends nothing, while with page 2 it
     * moves to page 3 and requests it.
     */
    public final void loadUsers(boolean init) {
        if (!checkLocationPermission()) {
            return;
        }
        // totalCount is reset to 0 so a stale count from another tab or filter cannot stop paging
        // before the new response arrives.
        if (init) {
            loadingDialog.showLoading();
            totalCount = 0;
            page = 1;
        } else {
            if (totalCount == page) {
                ToastUtils.showToast("亲，已经到底了");
                new Handler().postDelayed(new RetryRunnable(this), 1000);
                return;
            }
            page++;
        }
        queryRequest.setPage(page);
        presenter.searchUsers(queryRequest);
    }

    @Override
    public synchronized void showProfile(QueryUserInfoByPageResponse response) {
        firstLoad = false;
        dismissLoading();
        totalCount = response.getTotal();
        List<UserInfoModel> infos = response.getRows();
        if (page == 1) {
            bounceLayout.setRefreshCompleted();
            // An empty first page only hides the grid; userInfos keeps its old entries until a
            // non-empty first page clears them.
            if (infos.size() == 0) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                nullCl.setVisibility(View.VISIBLE);
                netErrorCl.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                nullCl.setVisibility(View.GONE);
                netErrorCl.setVisibility(View.GONE);
                userInfos.clear();
                userIds.clear();
                for (UserInfoModel info : infos) {
                    userIds.add(info.getUserId());
                    userInfos.add(info);
                }
                userListAdapter.notifyDataSetChanged();
                // RefreshRunnable runs 500 ms after the adapter has been notified.
                new Handler().postDelayed(new RefreshRunnable(this), 500);
            }
        } else {
            int preSize = userInfos.size();
            for (UserInfoModel info : infos) {
                if (!userIds.contains(info.getUserId())) {
                    userIds.add(info.getUserId());
                    userInfos.add(info);
                }
            }
            userListAdapter.notifyItemRangeInserted(preSize, userInfos.size() - preSize);
            bounceLayout.setLoadingMoreCompleted();
        }
    }

    @Override
    public void showResult(boolean showDialog) {
        dialogQueue.add(new ShowDialogVO(new NoticeDialog(getActivity()), 4, showDialog));
        showNextDialog();
    }

    @Override
    public void showProvinces(List<ProvinceVO> results) {
        provinces.clear();
        provinces.addAll(results);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCities(List<CityVO> results, int cityIndex) {
        cities.clear();
        cities.addAll(results);
        cityAdapter.selectedPosition = cityIndex;
        cityAdapter.notifyDataSetChanged();
    }

    public final void showLabelDialog(boolean showDialog) {
        // A new TagsDialog is built on each call over the shared labels list.
        labelDialog = new TagsDialog(getActivity(), labels, new LabelPickListener(this));
        dialogQueue.add(new ShowDialogVO(labelDialog, 3, showDialog));
        showNextDialog();
    }

    public void setLabels(List<LabelVO> results) {
        labels.clear();
        labels.addAll(results);
        //有标签就弹窗
        if (labels != null && labels.size() > 0) {
            showLabelDialog(true);
        } else {
            showLabelDialog(false);
        }
    }

    @Override
    public void showQueryError(String msg) {
        dismissLoading();
        if (page == 1) {
            bounceLayout.setRefreshCompleted();
            mRecyclerView.setVisibility(View.INVISIBLE);
            nullCl.setVisibility(View.GONE);
            netErrorCl.setVisibility(View.VISIBLE);
        } else {
            page--;
            bounceLayout.setLoadingMoreCompleted();
            mRecyclerView.setVisibility(View.VISIBLE);
            nullCl.setVisibility(View.GONE);
            netErrorCl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError(String msg) {
        dismissLoading();
        if (page == 1) {
            bounceLayout.setRefreshCompleted();
        } else {
            bounceLayout.setLoadingMoreCompleted();
        }
    }

    public final void dismissLoading() {
        // isAdded keeps the dialog from being touched after the fragment has left its activity.
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void queryRegisterStep() {
        ApiHelper.getInstance();
        ApiHelper.checkMobileRegistered(this, "", new RegisterStepCallback(this));
    }

    /**
     * Each enqueue path adds one entry, so the sixth arrival triggers the run. The queue is then
     * sorted with DialogSortComparator and shown from index 0.
     */
    public final void showNextDialog() {
        if (dialogQueue.size() == 6) {
            Collections.sort(dialogQueue, new DialogSortComparator(this));
            showDialogAt(0);
        }
    }

    /**
     * Shows the entry at index, or skips ahead recursively past entries that have no dialog or are
     * marked not to show; past the end the queue is cleared for the next run. Example: if the
     * first two sorted entries are placeholders, the call at 0 moves to 1 and then shows index 2.
     */
    public final void showDialogAt(int index) {
        if (index >= dialogQueue.size()) {
            dialogQueue.clear();
            return;
        }
        dialogIndex = index;
        ShowDialogVO tempVO = dialogQueue.get(dialogIndex);
        if (tempVO.isShow() && tempVO.getDialog() != null) {
            // RecommendListDialog gets no dismiss listener, because the queue advances for it
            // through onRecommendEndEvent when a ScoreBean with score 1 arrives.
            if (!(tempVO.getDialog() instanceof RecommendListDialog)) {
                tempVO.getDialog().setOnDismissListener(new DialogDismissListener(this));
            }
            // Each dialog type is opened with its own show method; a type not listed here is
            // neither shown nor skipped, so the queue stops at it.
            if (tempVO.getDialog() instanceof TagsDialog) {
                TagsDialog dialog = (TagsDialog) tempVO.getDialog();
                dialog.showFullScreen();
            } else if (tempVO.getDialog() instanceof NoticeDialog) {
                NoticeDialog dialog = (NoticeDialog) tempVO.getDialog();
                dialog.showDialog();
            } else if (tempVO.getDialog() instanceof UpdateVersionDialog) {
                tempVO.getDialog().show();
            } else if (tempVO.getDialog() instanceof RegRewardDialog) {
                // An action code is logged before the reward dialog opens.
                ApiHelper.getInstance();
                ApiHelper.logAction("1163", "");
                RegRewardDialog dialog = (RegRewardDialog) tempVO.getDialog();
                dialog.showDialog();
            } else if (tempVO.getDialog() instanceof RecommendListDialog) {
                recomDialog = (RecommendListDialog) tempVO.getDialog();
                recomDialog.showLayout();
            } else if (tempVO.getDialog() instanceof CommonDialog) {
                CommonDialog sensitiveDialog = (CommonDialog) tempVO.getDialog();
                sensitiveDialog.showFullWidth();
            }
        } else {
            dialogIndex++;
            if (dialogIndex < dialogQueue.size()) {
                showDialogAt(dialogIndex);
            } else {
                dialogQueue.clear();
            }
        }
    }

    /**
     * A real reward dialog is queued only when both the popup flag and the reward are present,
     * with the flag deciding visibility; otherwise a hidden placeholder keeps the count of six
     * reachable.
     */
    public void enqueueRegisterReward(ShowRegRewardVO rewardVO) {
        if (rewardVO != null && rewardVO.getPopupFlag() != null && rewardVO.getReward() != null) {
            dialogQueue.add(new ShowDialogVO(new RegRewardDialog(getActivity(), rewardVO.getReward()), 2, rewardVO.getPopupFlag().booleanValue()));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 2, false));
        }
        showNextDialog();
    }

    /**
     * Queues the upgrade dialog only when enabled; otherwise a hidden placeholder takes the slot.
     */
    public void enqueueUpgrade(boolean enabled, UpgradeModel result) {
        if (enabled) {
            dialogQueue.add(new ShowDialogVO(new UpdateVersionDialog(getActivity(), result), 0, enabled));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 0, false));
        }
        showNextDialog();
    }

    /**
     * The recommendation dialog is created even when its popup flag is false; the flag only
     * decides whether showDialogAt displays it.
     */
    public void enqueueRecomPopup(UserRecomPopupRespDto popupRespDto) {
        if (popupRespDto != null) {
            dialogQueue.add(new ShowDialogVO(new RecommendListDialog(getActivity(), popupRespDto), 5, popupRespDto.isPopupFlag()));
        } else {
            dialogQueue.add(new ShowDialogVO(null, 5, false));
        }
        showNextDialog();
    }

    /**
     * audit true queues the failure dialog whatever passed says; otherwise passed queues the
     * success dialog. When neither holds and type is 2, auditState is set to 2 and a false
     * CountedFlagBean is posted before the placeholder is added.
     */
    public void enqueueAuditDialog(boolean passed, boolean audit, int type) {
        //passed 为 true 时审核通过
        if (audit) {
            dialogQueue.add(new ShowDialogVO(createAuditDialog(false, type), 1, true));
        } else {
            if (passed) {
                dialogQueue.add(new ShowDialogVO(createAuditDialog(true, type), 1, true));
            } else {
                if (type == 2) {
                    AppConstants.auditState = 2;
                    EventBus.getDefault().post(new CountedFlagBean(false, type));
                }
                dialogQueue.add(new ShowDialogVO(null, 1, false));
            }
        }
        showNextDialog();
    }

    /**
     * Dismisses sensitiveDialog first, so it expects the audit dialog to have been created
     * already. It acts only when audit status is neither 1 nor 2 and sex is not 1. The
     * registration data is copied into a RegisterDetail, which is sent as the "detail" extra to
     * the first unfinished step: details, then photos, then reality verification.
     */
    public void handleRegisterStep(RegisterStep registerStep) {
        sensitiveDialog.dismiss();
        if (registerStep.getAuditStatus() != 2
                && registerStep.getAuditStatus() != 1
                && registerStep.getSex() != 1) {
            AppConstants.registerPending = true;
            RegisterDetail registerDetail = new RegisterDetail();
            registerDetail.setUserId(registerStep.getUserId());
            registerDetail.setSex(registerStep.getSex());
            registerDetail.setHeadPic(registerStep.getHeadPic());
            registerDetail.setHeadPicCode(registerStep.getHeadPicCode());
            registerDetail.setAge(registerStep.getAge());
            registerDetail.setBirthday(registerStep.getBirthday());
            registerDetail.setWechatId(registerStep.getWechatId());
            registerDetail.setNickName(registerStep.getNickName());
            registerDetail.setAuditStatus(registerStep.getAuditStatus());
            registerDetail.setAlbums(registerStep.getResourceList());
            registerDetail.setRealityVerifySet(registerStep.getRealityVerifySet());
            registerDetail.setRealityResourceList(registerStep.getRealityResourceList());
            registerDetail.setAblumAuditFlag(registerStep.isAblumAuditFlag());
            registerDetail.setRealityVerifyAuditFlag(registerStep.getRealityVerifyAuditFlag());
            if (!registerStep.getWechatAuditFlag()) {
                Intent intent = new Intent(getActivity(), RegisterDetailActivity.class);
                intent.putExtra("detail", registerDetail);
                startActivity(intent);
                return;
            }
            if (!registerStep.isAblumAuditFlag()) {
                Intent intent = new Intent(getActivity(), RegisterPhotoActivity.class);
                intent.putExtra("detail", registerDetail);
                startActivity(intent);
                return;
            }
            // Reality verification counts as done only when it is enabled (non-zero), its audit
            // flag is true and the first reality resource has a non-null, non-zero audit status;
            // in that case no screen is opened.
            if (registerDetail.getRealityVerifySet() != null
                    && registerDetail.getRealityVerifySet().intValue() != 0
                    && registerDetail.getRealityVerifyAuditFlag() != null
                    && registerDetail.getRealityVerifyAuditFlag()
                    && !CollectionsUtil.isEmpty(registerDetail.getRealityResourceList())
                    && registerDetail.getRealityResourceList().get(0).getAuditStatus() != null
                    && registerDetail.getRealityResourceList().get(0).getAuditStatus().intValue() != 0) {
                return;
            }
            Intent intent = new Intent(getActivity(), RealityActivity.class);
            intent.putExtra("detail", registerDetail);
            startActivity(intent);
        }
    }

    /**
     * The CountedFlagBean is posted on every call, before the cached dialog check. Once built, the
     * same dialog is returned for later calls, so its text and its AuditCallback status come from
     * the first call. auditState becomes 0 for success and 1 for failure only when a new dialog is
     * built.
     */
    public final CommonDialog createAuditDialog(boolean status, int type) {
        EventBus.getDefault().post(new CountedFlagBean(status, type));
        if (sensitiveDialog != null) {
            return sensitiveDialog;
        }
        AppConstants.auditState = 1;
        String title, content, buttonText;
        if (status) {
            AppConstants.auditState = 0;
            title = "审核成功";
            content = "您已通过审核，开始用颜值赚钱吧";
            buttonText = "知道了";
        } else {
            title = "审核失败";
            content = "您未通过审核，请重新修改后提交";
            buttonText = "去修改";
        }
        sensitiveDialog = new CommonDialog(getActivity(), title, content, null,
                buttonText, new AuditCallback(this, status), false, true);
        return sensitiveDialog;
    }

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void initViews(View view) {
        super.pageId = 1139;
        appConfig = UserPrefs.peekInstance();
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog2(getActivity(), false, false);
    }

    /**
     * Passes a window of the list starting at the clicked user, so "position" is always 0. When
     * more than 40 users follow, the window stops at a 20-item boundary. Example: index 25 of 100
     * copies indices 25 through 59 (35 users) and reports requestPosition 3 + 25/20 = 4; otherwise
     * everything to the end is copied with the request's current page.
     */
    public final void openUserInfo(int userIndex) {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        ArrayList<UserInfoModel> list = new ArrayList<>();
        int page = queryRequest.getPage();
        if (userInfos.size() - userIndex > 40) {
            for (int i = userIndex; i < userIndex + 40 - (userIndex % 20); i++) {
                list.add(userInfos.get(i));
            }
            page = 3 + (userIndex / 20);
        } else {
            for (int i = userIndex; i < userInfos.size(); i++) {
                list.add(userInfos.get(i));
            }
        }
        intent.putExtra("list", list);
        intent.putExtra("position", 0);
        intent.putExtra("requestPosition", page);
        intent.putExtra("request", queryRequest);
        intent.putExtra("pageCount", totalCount);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // After returning from request code 1001 without location permission, the blocking
        // location dialog is shown again.
        switch (requestCode) {
            case 1001:
                if (!EasyPermissions.hasPermissions(getActivity(), AppConstants.LOCATION_PERMISSIONS)) {
                    locationDialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEndEvent(ScoreBean event) {
        if (recomDialog != null && event.getScore() != 0) {
            if (event.getScore() == 2 || event.getScore() == 3) {
                recomDialog.showLayout();
            } else if (event.getScore() == 1) {
                //进行下一个弹窗
                dialogIndex++;
                showDialogAt(dialogIndex);
            }
            AppConstants.recommendFlag = 0;
        }
    }

    @OnClick({R.id.titlelocal, R.id.titlenewer, R.id.iv_back, R.id.iv_filter})
    @SingleClick
    public void onClick(View view) {
        // Both tab clicks change only displayType and reload from page 1, so the other filters
        // carry over between tabs.
        switch (view.getId()) {
            case R.id.titlelocal:
                //本地 全部
                isNewerTab = false;
                titleLocalTv.setTextAppearance(getActivity(), R.style.HomeTitleSelected);
                titleNewerTv.setTextAppearance(getActivity(), R.style.HomeTitleNormal);
                nearView.setVisibility(View.VISIBLE);
                newerView.setVisibility(View.INVISIBLE);
                queryRequest.setDisplayType(1);
                loadUsers(true);
                break;
            case R.id.titlenewer:
                //新人 全部
                isNewerTab = true;
                ApiHelper.getInstance();
                ApiHelper.logAction("1007", "");
                titleNewerTv.setTextAppearance(getActivity(), R.style.HomeTitleSelected);
                titleLocalTv.setTextAppearance(getActivity(), R.style.HomeTitleNormal);
                nearView.setVisibility(View.INVISIBLE);
                newerView.setVisibility(View.VISIBLE);
                queryRequest.setDisplayType(2);
                loadUsers(true);
                break;
            case R.id.iv_back:
                // Reloads from page 1 with the current filters.
                loadUsers(true);
                break;
            case R.id.iv_filter:
                // The list is created before the fetch, so later clicks go straight to
                // refreshFilterView even if that fetch fails or returns nothing.
                if (this.onlineStatuses == null) {
                    this.onlineStatuses = new ArrayList<>();
                    ApiHelper.getInstance();
                    ApiHelper.fetchDynamicHome(this, new ContactCallback(this));
                } else {
                    refreshFilterView();
                }
                break;
            default:
                break;
        }
    }

    // Marks the clicked online-status item as the only selected one
    public static void selectOnlineStatus(HomeFragment fragment, View view) {
        fragment.setFilterItemState(false, fragment.onlineStatus0Layout, fragment.onlineStatus0Text, fragment.onlineStatus0Icon);
        fragment.setFilterItemState(false, fragment.onlineStatus1Layout, fragment.onlineStatus1Text, fragment.onlineStatus1Icon);
        fragment.setFilterItemState(false, fragment.onlineStatus2Layout, fragment.onlineStatus2Text, fragment.onlineStatus2Icon);
        fragment.setFilterItemState(false, fragment.onlineStatus3Layout, fragment.onlineStatus3Text, fragment.onlineStatus3Icon);
        if (view.getId() == fragment.onlineStatus0Layout.getId()) {
            fragment.setFilterItemState(true, fragment.onlineStatus0Layout, fragment.onlineStatus0Text, fragment.onlineStatus0Icon);
        } else if (view.getId() == fragment.onlineStatus1Layout.getId()) {
            fragment.setFilterItemState(true, fragment.onlineStatus1Layout, fragment.onlineStatus1Text, fragment.onlineStatus1Icon);
        } else if (view.getId() == fragment.onlineStatus2Layout.getId()) {
            fragment.setFilterItemState(true, fragment.onlineStatus2Layout, fragment.onlineStatus2Text, fragment.onlineStatus2Icon);
        } else if (view.getId() == fragment.onlineStatus3Layout.getId()) {
            fragment.setFilterItemState(true, fragment.onlineStatus3Layout, fragment.onlineStatus3Text, fragment.onlineStatus3Icon);
        }
    }

    /**
     * Keeps exactly one of the two sex items highlighted.
     */
    public final void setSexSelected(boolean isMale) {
        if (isMale) {
            setFilterItemState(true, sexMaleLayout, sexMaleText, sexMaleIcon);
            setFilterItemState(false, sexFemaleLayout, sexFemaleText, sexFemaleIcon);
        } else {
            setFilterItemState(false, sexMaleLayout, sexMaleText, sexMaleIcon);
            setFilterItemState(true, sexFemaleLayout, sexFemaleText, sexFemaleIcon);
        }
    }

    /**
     * Keeps exactly one of the two membership items highlighted.
     */
    public final void setMemberStatusSelected(boolean isVip) {
        if (isVip) {
            setFilterItemState(true, memberVipLayout, memberVipText, memberVipIcon);
            setFilterItemState(false, memberNoneLayout, memberNoneText, memberNoneIcon);
        } else {
            setFilterItemState(false, memberVipLayout, memberVipText, memberVipIcon);
            setFilterItemState(true, memberNoneLayout, memberNoneText, memberNoneIcon);
        }
    }

    /**
     * Syncs the popup with queryRequest before showing it: sex 1 selects male and anything else
     * female, and membership 1 selects VIP. Online items are cleared, then the first four server
     * statuses are labelled and made visible, and the one whose value equals the request's online
     * status is selected. Each value must be numeric text, because Integer.parseInt throws
     * otherwise.
     */
    public final void refreshFilterView() {
        //刷新筛选
        setSexSelected(queryRequest.getSex() == 1);
        setMemberStatusSelected(queryRequest.getMemberStatus() == 1);
        int onlineStatus = queryRequest.getOnlineStatus();
        setFilterItemState(false, onlineStatus0Layout, onlineStatus0Text, onlineStatus0Icon);
        setFilterItemState(false, onlineStatus1Layout, onlineStatus1Text, onlineStatus1Icon);
        setFilterItemState(false, onlineStatus2Layout, onlineStatus2Text, onlineStatus2Icon);
        setFilterItemState(false, onlineStatus3Layout, onlineStatus3Text, onlineStatus3Icon);
        for (int i = 0; i < onlineStatuses.size(); i++) {
            int value = Integer.parseInt(onlineStatuses.get(i).getValue());
            if (i == 0) {
                onlineStatus0Layout.setVisibility(View.VISIBLE);
                onlineStatus0Text.setText(onlineStatuses.get(0).getName());
                if (value == onlineStatus) {
                    setFilterItemState(true, onlineStatus0Layout, onlineStatus0Text, onlineStatus0Icon);
                }
            } else if (i == 1) {
                onlineStatus1Layout.setVisibility(View.VISIBLE);
                onlineStatus1Text.setText(onlineStatuses.get(1).getName());
                if (value == onlineStatus) {
                    setFilterItemState(true, onlineStatus1Layout, onlineStatus1Text, onlineStatus1Icon);
                }
            } else if (i == 2) {
                onlineStatus2Layout.setVisibility(View.VISIBLE);
                onlineStatus2Text.setText(onlineStatuses.get(2).getName());
                if (value == onlineStatus) {
                    setFilterItemState(true, onlineStatus2Layout, onlineStatus2Text, onlineStatus2Icon);
                }
            } else if (i == 3) {
                onlineStatus3Layout.setVisibility(View.VISIBLE);
                onlineStatus3Text.setText(onlineStatuses.get(3).getName());
                if (value == onlineStatus) {
                    setFilterItemState(true, onlineStatus3Layout, onlineStatus3Text, onlineStatus3Icon);
                }
            }
        }
        // A changed province index reloads that province's cities through the presenter, with the
        // request's city index to highlight; this relies on provinces holding that index. If the
        // province is unchanged, only the city highlight is synced.
        if (queryRequest.getProvinceIndex() != provinceAdapter.selectedPosition) {
            provinceAdapter.selectedPosition = queryRequest.getProvinceIndex();
            provinceAdapter.notifyDataSetChanged();
            presenter.loadCities(provinces.get(queryRequest.getProvinceIndex()).getProvinceCode(), provinces.get(queryRequest.getProvinceIndex()).getProvinceName(), queryRequest.getCityIndex());
        } else {
            if (cityAdapter.selectedPosition != queryRequest.getCityIndex()) {
                cityAdapter.selectedPosition = queryRequest.getCityIndex();
                cityAdapter.notifyDataSetChanged();
            }
        }
        filterPopup.showAsDropDown(headLL, 0, 0);
        // An empty province list means the filter content has not been fetched yet, so it is
        // requested after the popup opens.
        if (provinces.size() == 0) {
            //初始化网络请求 获取筛选内容
            presenter.loadTags();
        }
    }

    /**
     * Selected items get the highlighted background, text colour and a visible icon; unselected
     * items get the normal background and colour, and the icon is removed from layout with GONE.
     */
    public final void setFilterItemState(boolean isSelected, RelativeLayout layout, TextView text, ImageView icon) {
        if (isSelected) {
            layout.setBackground(getResources().getDrawable(R.drawable.bg_dynamic_like_share));
            text.setTextColor(getResources().getColor(R.color.filter_text_selected));
            icon.setVisibility(View.VISIBLE);
        } else {
            layout.setBackground(getResources().getDrawable(R.drawable.bg_dynamic_re_send));
            text.setTextColor(getResources().getColor(R.color.filter_text_normal));
            icon.setVisibility(View.GONE);
        }
    }

}
