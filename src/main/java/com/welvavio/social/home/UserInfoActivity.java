/*
 * Shows a vertical pager of user profiles handed over in the Intent, loads each profile's detail
 * and dynamic list from the API, and lets the viewer follow, report, message or pay to unlock
 * photos, videos and a WeChat contact. initView builds one page view per user and calls
 * preloadUsers, which fetches details around currentPosition and requests 20 more users near the
 * end of the list. userInfos and pageViews grow together and stay index-aligned. Static helpers
 * give other classes access to the activity's state and methods. Unlocking runs checkPayAndUnlock,
 * requestBenefitTimes and onBenefitTimesLoaded, then requestResourceUnlock or a pay dialog.
 */
package com.welvavio.social.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.growingio.android.sdk.utils.CollectionsUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.QueryUserBenefitSurplusTimes;
import com.welvavio.social.bean.QueryUserDetailDynamicListResponse;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.im.gift.model.RechargeConfigDto;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;
import com.welvavio.social.login.RealityActivity;
import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.utils.CircleImageView;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.LabelsView;
import com.welvavio.social.view.VerticalViewPager;

import app.base.BaseMvpActivity;
import app.base.mvp.BasePresenter;
import app.base.mvp.MvpView;
import lib.app.core.event.LoadUserInfoEvent;
import lib.app.core.event.RefreshDynamicResourceEvent;
import lib.app.core.event.RefreshUserEvent;
import lib.app.core.event.ScrollEndUserInfoEvent;
import app.gift.dialog.LoadingDialog;
import lib.app.core.home.AlbumPageChangeListener;
import app.listeners.AlbumPagerAdapter;
import lib.app.core.home.AuditCheckCallback;
import lib.app.core.home.AuditDialogListener;
import lib.app.core.home.BenefitTimesSubscriber;
import lib.app.core.home.ContinueViewListener;
import lib.app.core.home.DynamicAdapter;
import lib.app.core.home.DynamicItemClickListener;
import lib.app.core.home.DynamicListSubscriber;
import lib.app.core.home.FollowOperateSubscriber;
import lib.app.core.home.FollowToastDismisser;
import lib.app.core.home.LabelClickListener;
import lib.app.core.home.PageSelectedCallback;
import lib.app.core.home.PageSwitchCallback;
import lib.app.core.home.PayCheckCallback;
import lib.app.core.home.PayDialogListener;
import lib.app.core.home.PrivateChatCallback;
import lib.app.core.home.RechargeConfigSubscriber;
import lib.app.core.home.RechargeDialogListener;
import lib.app.core.home.RelationSubscriber;
import lib.app.core.home.ResourceItemListener;
import lib.app.core.home.UnfollowConfirmListener;
import lib.app.core.home.UnlockSubscriber;
import lib.app.core.home.UserDetailSubscriber;
import lib.app.core.home.UserInfoSubscriber;
import lib.app.core.home.UserPageSubscriber;
import lib.app.core.home.VerticalPageListener;
import app.home.dialog.CommonDialog;
import app.home.dialog.UnlockContactDialog;
import app.home.dialog.CopyWechatSuccessDialog;
import app.home.dialog.CopyWechatYanBiDialog;
import app.net.callback.ApiClient;
import app.net.callback.ApiHelper;
import app.util.AppConfig;
import app.constant.AppConstants;
import app.util.JsBridge;
import app.util.ImageLoadUtils;
import app.util.ImageLoadManager;
import app.util.AsyncRunner;
import app.util.SingleClickAspect;
import app.dialog.CountdownDialog3;
import app.common.ui.VerifyDialog;
import app.dialog.MessageLoadingDialog;
import lib.outline.common.helper.CodeHelper;
import app.util.CommonUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseMvpActivity {
    public static final JoinPoint.StaticPart ajcStaticPart;
    /**
     * Resource type codes, assigned in the static block: 1 picture, 2 video, 3 WeChat. They are
     * sent as resourceType to the unlock API and select which coin price applies.
     */
    public static int PAY_TYPE_PIC;
    public static int PAY_TYPE_VIDEO;
    public static int PAY_TYPE_WECHAT;
    /**
     * Number of neighbours on each side of currentPosition whose details preloadUsers fetches; the
     * static block sets it to 1.
     */
    public static int PRELOAD_COUNT;
    /**
     * Counts the detail responses already handled in the current preload round; onUserDetailLoaded
     * compares it with pendingLoadCount.
     */
    public int resourceIndex;
    /**
     * Becomes true when the last detail response of a preload round has been handled, and false
     * while more are outstanding.
     */
    public boolean resourceLoadDone;
    /**
     * True while a next-page user list request is in flight, so preloadUsers does not send a
     * second one; setLoadingMore clears it. While it is set, onDynamicListLoaded keeps the loading
     * dialog open.
     */
    public boolean loadingMore;
    /**
     * Detail of the profile on screen. Details arrive asynchronously, so many paths fill this
     * lazily from userInfos[currentPosition] and it may still be null.
     */
    public UserDetailModel currentDetail;
    public app.common.ui.CommonDialog commonDialog;
    public CommonDialog auditDialog;
    @BindView(R.id.tv_count)
    public TextView countTV;
    /**
     * Index into both userInfos and pageViews of the page being shown.
     */
    public int currentPosition;
    /**
     * User-list page number from the Intent. userListRequest starts from it, so the first extra
     * page fetched is this value plus one.
     */
    public int requestPosition;
    @BindView(R.id.iv_guanzhu)
    public ImageView guanzhuIv;
    /**
     * Highest user-list page available. preloadUsers asks for another page only while the
     * request's page is below it.
     */
    public int pageCount;
    /**
     * Users from the Intent, with later pages appended. Entry i always belongs to pageViews entry
     * i because addPageViews adds one view per appended user.
     */
    public List<UserInfoModel> userInfos;
    @BindView(R.id.iv_ju_bao)
    public ImageView iv_ju_bao;
    /**
     * Filter criteria from the Intent, reused for every next-page request; its page number is
     * advanced in place before each request.
     */
    public QueryUserInfoByPageRequest userListRequest;
    public CountdownDialog3 loadingDialog;
    @BindView(R.id.ll_first)
    public LinearLayout ll_first;
    public MessageLoadingDialog followToast;
    public CommonDialog unfollowDialog;
    public AppConfig prefsHelper;
    /**
     * Index of the album item the viewer asked to unlock; onResourceUnlocked passes it to
     * applyAlbumUnlock.
     */
    public int pendingAlbumIndex;
    /**
     * True when the activity was opened for a single item. In that mode only userInfos[0] gets its
     * detail loaded, and neither the guide nor paging is used.
     */
    public boolean isFromItem;
    /**
     * Number of detail requests sent in the current preload round. preloadUsers resets it and
     * onUserDetailLoaded reads it.
     */
    public int pendingLoadCount;
    public PopupWindow reportPopup;
    public VerifyDialog verifyPopup;
    /**
     * Set when the verification popup is shown. onUserModelReceived clears it once the stored
     * verified flag for the current user turns true.
     */
    public boolean pendingVerify;
    public CommonDialog payTipDialog;
    @BindView(R.id.view_pager)
    public VerticalViewPager verticalViewPager;
    /**
     * Remaining free unlock counts from the latest benefit-times response. It is read when the
     * unlock result toast or dialog is built.
     */
    public QueryUserBenefitSurplusTimes benefitTimes;
    public AccountBalanceModel accountBalance;
    public RechargeConfigRespDto rechargeConfig;
    public int clickCount;
    /**
     * True until the first preload round finishes; until then onUserPageSelected ignores page
     * changes.
     */
    public boolean firstLoad = true;
    public List<View> pageViews = new ArrayList<>();

    static {
        // Builds the join-point description for onClick once per class load, then sets the type
        // codes and the preload window.
        Factory factory = new Factory("UserInfoActivity.java", UserInfoActivity.class);
        ajcStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "com.welvavio.social.home.UserInfoActivity", "android.view.View", "v", "",
                        "void"),
                0);
        PAY_TYPE_PIC = 1;
        PAY_TYPE_VIDEO = 2;
        PAY_TYPE_WECHAT = 3;
        PRELOAD_COUNT = 1;
    }

    /**
     * Static accessors like this one let other classes read or change the activity's fields and
     * call its methods. Setters of this kind return the value they stored.
     */
    public static CommonDialog getPayTipDialog(UserInfoActivity activity) {
        return activity.payTipDialog;
    }

    public static boolean isResourceLoadDone(UserInfoActivity activity) {
        return activity.resourceLoadDone;
    }

    public static void callDismissLoading(UserInfoActivity activity) {
        activity.dismissLoading();
    }

    public static int getClickCount(UserInfoActivity activity) {
        return activity.clickCount;
    }

    /**
     * Post-increment, so the value before the increment is returned: with clickCount at 0 the call
     * returns 0 and leaves 1.
     */
    public static int incrementClickCount(UserInfoActivity activity) {
        return activity.clickCount++;
    }

    public static void dismissFollowToast(UserInfoActivity activity) {
        Dialog toast = activity.followToast;
        if (toast != null && toast.isShowing()) {
            activity.followToast.dismiss();
        }
    }

    /**
     * Requests the detail of the user on screen only when none is held yet. The result is handled
     * asynchronously and does not arrive before this returns.
     */
    public static void loadCurrentDetailIfMissing(UserInfoActivity activity) {
        if (activity.currentDetail == null) {
            activity.loadUserDetail(activity.userInfos.get(activity.currentPosition).getUserId());
        }
    }

    public static List getPageViews(UserInfoActivity activity) {
        return activity.pageViews;
    }

    public static boolean callEnsureAuthenticated(UserInfoActivity activity) {
        return activity.ensureAuthenticated();
    }

    public static void dismissUnfollowDialog(UserInfoActivity activity) {
        Dialog dialog = activity.unfollowDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.unfollowDialog.dismiss();
        }
    }

    public static app.common.ui.CommonDialog getCommonDialog(UserInfoActivity activity) {
        return activity.commonDialog;
    }

    public static CommonDialog getAuditDialog(UserInfoActivity activity) {
        return activity.auditDialog;
    }

    public static void callCheckAudit(UserInfoActivity activity) {
        activity.checkAudit();
    }

    public static CountdownDialog3 getLoadingDialog(UserInfoActivity activity) {
        return activity.loadingDialog;
    }

    public static UserDetailModel getCurrentDetail(UserInfoActivity activity) {
        return activity.currentDetail;
    }

    public static PopupWindow getReportPopup(UserInfoActivity activity) {
        return activity.reportPopup;
    }

    public static void callStartPrivateChat(UserInfoActivity activity) {
        activity.startPrivateChat();
    }

    public static AccountBalanceModel getAccountBalance(UserInfoActivity activity) {
        return activity.accountBalance;
    }

    /**
     * A nonzero "im_status" preference means the viewer may not chat. In that case the stored
     * reason, or the default text, is shown, and the method returns before logging or opening a
     * chat. currentDetail must be set when this runs.
     */
    public final void startPrivateChat() {
        if (AppConfig.instance.preferences.getInt("im_status", 0) != 0) {
            CommonUtils.showToast(AppConfig.instance.preferences.getString("banned_reason",
                    "您已被禁言，有疑问请联系客服：010-12345678"));
            return;
        }
        ApiHelper.getInstance();
        ApiHelper.logAction("1025", currentDetail.getUserId());
        if (!TextUtils.isEmpty(currentDetail.getTargetImId())) {
            int sex = AppConfig.instance.getInt(AppConstants.KEY_SEX, 0);
            // Only sex 2 users get the same-sex check; everyone else opens the chat directly.
            if (sex == 2) {
                if (sex == currentDetail.getSex().intValue()) {
                    CommonUtils.showToast("同性别的不能聊天");
                    return;
                }
                JsBridge.startImChat(sex, currentDetail.getTargetImId(), currentDetail.getNickName(), this);
            } else {
                JsBridge.startImChat(sex, currentDetail.getTargetImId(), currentDetail.getNickName(), this);
            }
        } else {
            // Without a target IM id no chat can be opened, so a toast asks the viewer to contact
            // support.
            CommonUtils.showToast("无法进行亲密聊天哦，请与我们的客服反馈，谢谢~");
        }
    }

    /**
     * Saves the user model first. Then, only if a verification prompt was raised earlier, it reads
     * the per-user verified flag. When that flag is true it clears pendingVerify, posts
     * RefreshUserEvent and closes commonDialog if it is showing.
     */
    public void onUserModelReceived(UserModel userModel) {
        AppConfig.instance.saveUser(userModel);

        // 同步当前用户的认证状态
        if (pendingVerify) {
            StringBuilder builder = new StringBuilder().append(AppConstants.KEY_VERIFIED_PREFIX);
            // Same key expression as in ensureAuthenticated and onUserPageSelected, so all three
            // read one flag: KEY_VERIFIED_PREFIX combined with the stored KEY_USER_ID value.
            if (prefsHelper.getBoolean(CodeHelper.appendString(prefsHelper, AppConstants.KEY_USER_ID, "", builder),
                    false)) {
                pendingVerify = false;
                EventBus.getDefault().post(new RefreshUserEvent());
                Dialog dialog = commonDialog;
                if (dialog != null && dialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        }
    }

    public void requestUserStatus() {
        // The request body is an empty JSON object, "{}".
        JsonElement nodeParam = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        LoadingDialog dismisser = new LoadingDialog(getContext());
        // doOnTerminate runs on both success and error, so the LoadingDialog's dismiss2 is called
        // either way; UserInfoSubscriber receives the result.
        ApiClient.getInstance().getApiService().getUserInfo(body).compose(AsyncRunner.getSchedulerTransformer())
                .doOnTerminate(dismisser::dismiss2)
                .subscribe(new UserInfoSubscriber(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for the viewer's own status after the base class has initialised its data.
        requestUserStatus();
    }

    @Override
    public void initView() {
        compatStatusBar(false, "#00ffffff");
        // Registered here and unregistered in onDestroy; the two calls must stay paired or
        // EventBus will hold on to a finished activity.
        EventBus.getDefault().register(this);
        prefsHelper = AppConfig.instance;
        // The "list" extra must be present. Without it the activity finishes before any view or
        // dialog is created.
        userInfos = (List<UserInfoModel>) getIntent().getSerializableExtra("list");
        isFromItem = getIntent().getBooleanExtra("isItem", false);
        userListRequest = (QueryUserInfoByPageRequest) getIntent().getSerializableExtra("request");
        currentPosition = getIntent().getIntExtra("position", 0);
        pageCount = getIntent().getIntExtra("pageCount", 0);
        requestPosition = getIntent().getIntExtra("requestPosition", 0);

        // Returning here leaves loadingDialog, followToast and unfollowDialog null, which is why
        // onDestroy checks loadingDialog for null.
        if (userInfos == null) {
            finish();
            return;
        }

        verticalViewPager.setOnVerticalPageChangeListener(new VerticalPageListener(this));

        // Page views are built before loadingDialog exists; addPageViews and bindUserView do not
        // use it.
        addPageViews(userInfos);

        loadingDialog = new CountdownDialog3(this, false);
        followToast = new MessageLoadingDialog(this, "关注成功");

        // Single-item mode loads only userInfos[0]. Otherwise the first-time guide is shown,
        // paging resumes at requestPosition, and details around currentPosition are preloaded.
        if (isFromItem) {
            loadUserDetail(userInfos.get(0).getUserId());
        } else {
            // The guide flag is written back as false, so later launches take the GONE branch and
            // show the overlay only once.
            if (AppConfig.instance.getBooleanOnce(AppConstants.KEY_FIRST_GUIDE, true, true)) {
                ll_first.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = AppConfig.instance.edit();
                editor.putBoolean(AppConstants.KEY_FIRST_GUIDE, false);
                editor.apply();
            } else {
                ll_first.setVisibility(View.GONE);
            }
            // userListRequest is only used on this path. Its page is set to requestPosition so the
            // next page fetched is requestPosition + 1.
            userListRequest.setPage(requestPosition);

            preloadUsers(true);
        }

        // Shown after the first requests are sent, in both modes; detail and dynamic-list
        // responses dismiss it through dismissLoading.
        loadingDialog.startLoading();

        // Created once and reused for every unfollow confirmation; UnfollowConfirmListener handles
        // the confirm button.
        unfollowDialog = new CommonDialog(this, "确认取消对TA的关注吗？",
                "取消", "确认",
                new UnfollowConfirmListener(this),
                false,
                false);
    }

    /**
     * Uses the same hand-built AspectJ check as ReportClickListener: onClickBody runs only if the
     * SingleClick interval has passed for the clicked view. If no View argument is found, it runs
     * without the check.
     */
    @OnClick({R.id.iv_info_back, R.id.ll_guanzhu, R.id.ll_contact, R.id.ll_message, R.id.iv_ju_bao, R.id.ll_first})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajcStaticPart, this, this, view);
        SingleClickAspect.aspectOf();
        ProceedingJoinPoint joinPointImpl = (ProceedingJoinPoint) joinPoint;
        Object[] args = joinPointImpl.getArgs();
        int length = args.length;
        int index = 0;
        View clickedView;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        if (clickedView == null) {
            onClickBody(this, view);
        } else {
            // 在 @SingleClick 指定的间隔内重复点击时忽略
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, view);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in initView.
        EventBus.getDefault().unregister(this);
        CountdownDialog3 dialog = loadingDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The countdown timer is cancelled so that it does not keep running after the activity
            // is destroyed.
            CountDownTimer timer = dialog.countdown;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadUserInfoEvent(LoadUserInfoEvent event) {
        // The event's height is passed as viewHeight; a height of 0 makes refreshPageLayout use
        // the page view's measured height.
        refreshPageLayout(event.position, event.height);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicResourceEvent(RefreshDynamicResourceEvent event) {
        // Requests the page after the one in the event, so event.page 2 asks for page 3 of that
        // user's dynamics.
        requestUserDynamicList(event.userId, event.page + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonElement nodeParam = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        // Recharge prices and benefit counts are refreshed on every resume, so values from an
        // earlier visit are replaced.
        ApiClient.getInstance().getApiService().queryRechargeConfigList(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new RechargeConfigSubscriber(this));
        // Type -1 matches no pay type, so onBenefitTimesLoaded only stores the counts and returns.
        requestBenefitTimes(-1, "", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEndUserInfoEvent(ScrollEndUserInfoEvent event) {
        // Writes the "no more dynamics" tip into the last page view; pageViews must not be empty
        // when this event arrives.
        List<View> views = pageViews;
        ((TextView) views.get(views.size() - 1).findViewById(R.id.tv_tip))
                .setText("没有更多用户动态了");
    }

    public static void callSwitchToUser(UserInfoActivity activity, int position) {
        activity.switchToUser(position);
    }

    public final void switchToUser(int position) {
        // The follow button is updated even when position equals currentPosition, so re-selecting
        // the same page refreshes it.
        currentDetail = userInfos.get(position).getUserDetailModel();
        // Follow flags 1, 3 and 4 count as followed, and anything else as not followed.
        // onClickBody splits the flags the same way: 0 and 2 follow, 1, 3 and 4 unfollow.
        updateFollowButton(currentDetail != null
                && (currentDetail.getFollowFlag().intValue() == 1
                || currentDetail.getFollowFlag().intValue() == 3
                || currentDetail.getFollowFlag().intValue() == 4));

        // Preloading and the counter reset happen only when the page actually changed.
        if (currentPosition == position) {
            return;
        }

        currentPosition = position;

        preloadUsers(false);

        if (currentDetail != null && countTV != null) {
            // The counter restarts at the first item, so a user with 5 resources shows "1/5".
            countTV.setText(CodeHelper.newBuilder("1/")
                    .append(currentDetail.getResourceList().size())
                    .toString());
        }
    }

    /**
     * Only viewers with sex 1 are checked. If their verified flag is false, the verify popup is
     * shown, pendingVerify is set, and false is returned so the caller drops the action; every
     * other case returns true.
     */
    public final boolean ensureAuthenticated() {
        if (prefsHelper.getInt(AppConstants.KEY_SEX, 0) == 1) {
            StringBuilder builder = new StringBuilder().append(AppConstants.KEY_VERIFIED_PREFIX);
            if (!prefsHelper.getBoolean(CodeHelper.appendString(prefsHelper, AppConstants.KEY_USER_ID, "", builder),
                    false)) {
                if (verifyPopup == null) {
                    verifyPopup = new VerifyDialog(this);
                    verifyPopup.show();
                }
                verifyPopup.show();
                pendingVerify = true;
                return false;
            }
        }
        return true;
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Inflates one page per user and appends it to pageViews, then passes only the new views to
     * the pager together with the full userInfos list. The users must already be in userInfos so
     * findUserIndex can give each view its index; null or empty input is ignored.
     */
    public final void addPageViews(List<UserInfoModel> uInfos) {
        if (uInfos == null || uInfos.size() == 0) {
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < uInfos.size(); i++) {
            // Inflated with the pager as parent for layout parameters but not attached; setPages
            // places the views itself.
            View view = getLayoutInflater().inflate(R.layout.user_page, verticalViewPager, false);
            bindUserView(uInfos.get(i), view, findUserIndex(uInfos.get(i).getUserId()));
            views.add(view);
            pageViews.add(view);
        }

        verticalViewPager.setPages(views, userInfos, currentPosition, new PageSelectedCallback(this));
    }

    /**
     * Scans the whole list without stopping, so it returns the last matching index, or -1 when no
     * user matches. For ids [a, b, a] and id a, the result is 2.
     */
    public final int findUserIndex(String userId) {
        int findIndex = -1;
        for (int j = 0; j < userInfos.size(); j++) {
            if (userInfos.get(j).getUserId().equals(userId)) {
                findIndex = j;
            }
        }
        return findIndex;
    }

    /**
     * Rebinds the page at the same index in both lists, which relies on userInfos and pageViews
     * staying aligned.
     */
    public final void refreshUserPage(int findUserIndex) {
        bindUserView(userInfos.get(findUserIndex), pageViews.get(findUserIndex),
                findUserIndex);
    }

    public final void checkAudit() {
        ApiHelper.getInstance();
        // Looks up the mobile registration and audit state; AuditCheckCallback handles the answer.
        ApiHelper.checkMobileRegistered(this, "", new AuditCheckCallback(this));
    }

    /**
     * Null or empty lists are ignored. New users are added to userInfos before addPageViews so
     * findUserIndex can place them. currentDetail is filled if it is still unset, and the follow
     * button is recomputed.
     */
    public final void appendUserInfos(List<UserInfoModel> list) {
        if (CollectionsUtil.isEmpty(list)) {
            return;
        }
        userInfos.addAll(list);
        if (currentDetail == null) {
            currentDetail = userInfos.get(currentPosition).getUserDetailModel();
        }
        addPageViews(list);
        updateFollowButton(currentDetail != null
                && (currentDetail.getFollowFlag().intValue() == 1
                || currentDetail.getFollowFlag().intValue() == 3
                || currentDetail.getFollowFlag().intValue() == 4));
    }

    public final void requestRemoveRelation(String userId) {
        JsonObject nodeParam = new JsonObject();
        nodeParam.addProperty("relationUserId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        // This uses the same operateFollow endpoint as requestFollowOperate but sends only
        // relationUserId, without an operateType; RelationSubscriber receives the result.
        ApiClient.getInstance().getApiService().operateFollow(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new RelationSubscriber(this, userId));
    }

    public final void updateFollowButton(boolean isFollowed) {
        // guanzhuIv is null until view binding has run; in that case nothing changes.
        if (guanzhuIv == null) {
            return;
        }
        if (isFollowed) {
            guanzhuIv.setBackground(getResources().getDrawable(R.drawable.btn_followed_bg));
        } else {
            guanzhuIv.setBackground(getResources().getDrawable(R.drawable.btn_follow_bg));
        }
    }

    public static List getUserInfos(UserInfoActivity activity) {
        return activity.userInfos;
    }

    public static int setPendingAlbumIndex(UserInfoActivity activity, int index) {
        activity.pendingAlbumIndex = index;
        return index;
    }

    public void showAuditDialog() {
        // Status 2 builds the "not yet approved" dialog. Status 1 builds the failure dialog with a
        // "去修改" button. Any other status keeps whatever auditDialog already holds and shows it if
        // it is set.
        int status = AppConstants.auditStatus;
        if (status == 2) {
            auditDialog = createAuditDialog(true, 2);
        } else if (status == 1) {
            auditDialog = createAuditDialog(false, 0);
        }
        if (auditDialog != null) {
            auditDialog.showFullWidth();
        }
    }

    public static boolean setPendingVerify(UserInfoActivity activity, boolean pendingVerify) {
        activity.pendingVerify = pendingVerify;
        return pendingVerify;
    }

    public static void selectCurrentAlbum(UserInfoActivity activity) {
        // Does nothing if the current page view does not exist yet, or if its album pager has no
        // adapter. bindUserView only sets an adapter when the user's detail is present.
        if (activity.currentPosition < activity.pageViews.size()) {
            AlbumPagerAdapter adapter = (AlbumPagerAdapter) ((MyViewPager) activity.pageViews
                    .get(activity.currentPosition).findViewById(R.id.view_pager2)).getAdapter();
            if (adapter != null) {
                UserInfoModel userInfoModel = activity.userInfos.get(activity.currentPosition);
                int index = 0;
                // Plays the first resource marked as selected; if none is marked, index 0 is used.
                for (int i = 0; i < userInfoModel.getUserDetailModel().getResourceList().size(); i++) {
                    if (userInfoModel.getUserDetailModel().getResourceList().get(i).isSelect()) {
                        index = i;
                        break;
                    }
                }
                adapter.playVideoAt(index);
            }
        }
    }

    public final void loadUserDetail(String userId) {
        // 获取用户详情
        JsonObject nodeParam = new JsonObject();
        // The body is {"targetUserId": id}; UserDetailSubscriber receives the response together
        // with the same userId.
        nodeParam.addProperty("targetUserId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        ApiClient.getInstance().getApiService().getUserDetail(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UserDetailSubscriber(this, userId));
    }

    public final void preloadUsers(boolean initial) {
        // Both counters restart here, so onUserDetailLoaded counts only the responses of this
        // round.
        pendingLoadCount = 0;
        resourceIndex = 0;

        // 预加载用户详情
        int start = currentPosition < PRELOAD_COUNT ? 0 : currentPosition - PRELOAD_COUNT;   // 加载起始用户
        int end = currentPosition + PRELOAD_COUNT;  // 加载结束用户

        // 分页检查
        if (currentPosition + PRELOAD_COUNT > userInfos.size() - 1 && !loadingMore) {
            end = userInfos.size() - 1;
            if (userListRequest.getPage() < pageCount) {
                loadingDialog.startLoading();
                // The page number is advanced before the body is built, so the new page is the one
                // requested, with 20 rows.
                userListRequest.setPage(userListRequest.getPage() + 1);
                loadingMore = true;
                JsonObject nodeParam = new JsonObject();
                nodeParam.addProperty("cityName", userListRequest.getCityName());
                nodeParam.addProperty("displayType", Integer.valueOf(userListRequest.getDisplayType()));
                nodeParam.addProperty("distance", Integer.valueOf(userListRequest.getDistance()));
                nodeParam.addProperty("keyword", userListRequest.getKeyword());
                nodeParam.addProperty("memberStatus", Integer.valueOf(userListRequest.getMemberStatus()));
                nodeParam.addProperty("onlineStatus", Integer.valueOf(userListRequest.getOnlineStatus()));
                nodeParam.addProperty("page", Integer.valueOf(userListRequest.getPage()));
                nodeParam.addProperty("rows", Integer.valueOf(20));
                nodeParam.addProperty("sex", Integer.valueOf(userListRequest.getSex()));
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
                ApiClient.getInstance().getApiService().queryUserInfoByPage(body)
                        .compose(AsyncRunner.getSchedulerTransformer())
                        .subscribe(new UserPageSubscriber(this));
            }
        }

        for (int i = start; i < end + 1; i++) {
            // Only users whose detail is not loaded yet are requested. Each request shows the
            // loading dialog and adds one to pendingLoadCount.
            if (userInfos.size() > i && userInfos.get(i).getUserDetailModel() == null) {
                loadingDialog.startLoading();
                pendingLoadCount++;
                loadUserDetail(userInfos.get(i).getUserId());   // 调用 API 加载用户的详情
            }
        }
    }

    public static int getCurrentPosition(UserInfoActivity activity) {
        return activity.currentPosition;
    }

    public static void callOnResourceUnlocked(UserInfoActivity activity, String albumUrl, int type,
                                              boolean needBoost) {
        activity.onResourceUnlocked(albumUrl, type, needBoost);
    }

    public static void callShowRechargeDialog(UserInfoActivity activity, int type, String resourceCode,
                                              String payCoins) {
        activity.showRechargeDialog(type, resourceCode, payCoins);
    }

    public static RechargeConfigRespDto setRechargeConfig(UserInfoActivity activity, RechargeConfigRespDto config) {
        activity.rechargeConfig = config;
        return config;
    }

    public static void callRequestRemoveRelation(UserInfoActivity activity, String userId) {
        activity.requestRemoveRelation(userId);
    }

    public static void callRequestFollowOperate(UserInfoActivity activity, String userId, int operateType) {
        activity.requestFollowOperate(userId, operateType);
    }

    public static void callCheckPayAndUnlock(UserInfoActivity activity, int type, String resourceCode) {
        activity.checkPayAndUnlock(type, resourceCode);
    }

    public static String callFirstNonEmpty(UserInfoActivity activity, String first, String second) {
        return activity.firstNonEmpty(first, second);
    }

    public static boolean setLoadingMore(UserInfoActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
        return loadingMore;
    }

    public static void callAppendUserInfos(UserInfoActivity activity, List list) {
        activity.appendUserInfos(list);
    }

    public static void callOnUserDetailLoaded(UserInfoActivity activity, UserDetailModel userDetailModel,
                                              String userId) {
        activity.onUserDetailLoaded(userDetailModel, userId);
    }

    public static app.common.ui.CommonDialog setCommonDialog(UserInfoActivity activity, app.common.ui.CommonDialog dialog) {
        activity.commonDialog = dialog;
        return dialog;
    }

    public static UserDetailModel setCurrentDetail(UserInfoActivity activity, UserDetailModel detail) {
        activity.currentDetail = detail;
        return detail;
    }

    public static AccountBalanceModel setAccountBalance(UserInfoActivity activity, AccountBalanceModel balance) {
        activity.accountBalance = balance;
        return balance;
    }

    public static void callRequestResourceUnlock(UserInfoActivity activity, int type, String resourceCode,
                                                 boolean needBoost) {
        activity.requestResourceUnlock(type, resourceCode, needBoost);
    }

    /**
     * Dispatches on the clicked view's id. Report, follow, contact and message first require
     * ensureAuthenticated and fall back to the current user's stored detail when currentDetail is
     * unset.
     */
    public static final void onClickBody(UserInfoActivity activity, View v) {
        VdsAgent.onClick(activity, v);
        switch (v.getId()) {
            case R.id.iv_info_back:
                activity.finish();
                break;
            case R.id.iv_ju_bao: {
                if (!activity.ensureAuthenticated()) {
                    break;
                }
                if (activity.currentDetail == null) {
                    activity.currentDetail = activity.userInfos.get(activity.currentPosition).getUserDetailModel();
                }
                View view = LayoutInflater.from(activity).inflate(R.layout.popup_juba, null, false);
                // The popup and its ReportClickListener are created on the first tap and reused on
                // later taps.
                if (activity.reportPopup == null) {
                    activity.reportPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    activity.reportPopup.setOutsideTouchable(true);
                    activity.reportPopup.setTouchable(true);
                    view.findViewById(R.id.tv_report).setOnClickListener(new ReportClickListener(activity));
                }
                // Drops the popup down from the report icon with no offset; trySaveNewWindow
                // records the new window for tracking.
                activity.reportPopup.showAsDropDown(activity.iv_ju_bao, 0, 0);
                VdsAgent.trySaveNewWindow();
                break;
            }
            case R.id.ll_first:
                activity.ll_first.setVisibility(View.GONE);
                break;
            case R.id.ll_guanzhu:
                if (!activity.ensureAuthenticated()) {
                    break;
                }
                if (activity.currentDetail == null) {
                    activity.currentDetail = activity.userInfos.get(activity.currentPosition).getUserDetailModel();
                }
                // Flags 0 and 2 send a follow request (operateType 1) and show loading. Flags 1, 3
                // and 4 open the unfollow confirmation instead of unfollowing directly.
                if (activity.currentDetail.getFollowFlag().intValue() == 0
                        || activity.currentDetail.getFollowFlag().intValue() == 2) {
                    activity.loadingDialog.startLoading();
                    activity.requestFollowOperate(activity.userInfos.get(activity.currentPosition).getUserId(), 1);
                } else if (activity.currentDetail.getFollowFlag().intValue() == 1
                        || activity.currentDetail.getFollowFlag().intValue() == 3
                        || activity.currentDetail.getFollowFlag().intValue() == 4) {
                    if (activity.unfollowDialog != null) {
                        activity.unfollowDialog.showFullWidth();
                    }
                }
                break;
            case R.id.ll_contact:
                if (!activity.ensureAuthenticated()) {
                    break;
                }
                if (activity.currentDetail == null) {
                    activity.currentDetail = activity.userInfos.get(activity.currentPosition).getUserDetailModel();
                }
                ApiHelper.getInstance();
                ApiHelper.logAction("1025", activity.currentDetail.getUserId());
                // Only when the user has set a WeChat contact (flag 1) does the unlock flow start,
                // with PAY_TYPE_WECHAT and the user's id as resource code. Otherwise a toast
                // suggests saying hello first.
                if (activity.currentDetail.getWechatSetFlag() != null
                        && activity.currentDetail.getWechatSetFlag().intValue() == 1) {
                    activity.checkPayAndUnlock(PAY_TYPE_WECHAT, activity.currentDetail.getUserId());
                } else {
                    CommonUtils.showToast("TA还没有微信，先打个招呼吧");
                }
                break;
            case R.id.ll_message:
                // Unlike the other actions, currentDetail is filled before the verification check.
                if (activity.currentDetail == null) {
                    activity.currentDetail = activity.userInfos.get(activity.currentPosition).getUserDetailModel();
                }
                if (!activity.ensureAuthenticated()) {
                    break;
                }
                // Viewers with sex 2 go through a relation lookup with PayCheckCallback while
                // auditStatus is nonzero; everyone else opens the chat directly.
                if (AppConfig.instance.getInt(AppConstants.KEY_SEX, 0) == 2 && AppConstants.auditStatus != 0) {
                    ApiHelper.getInstance();
                    ApiHelper.fetchUserRelation(activity, activity.currentDetail.getUserId(),
                            new PayCheckCallback(activity));
                } else {
                    activity.startPrivateChat();
                }
                break;
            default:
                break;
        }
    }

    public final void showRechargeDialog(int type, String resourceCode, String payCoins) {
        // accountBalance must be loaded, because its recharge balance is shown in the dialog.
        Dialog dialog = new UnlockContactDialog(this, payCoins, accountBalance.getRechargeBalanceAmount(), type,
                new RechargeDialogListener(this, payCoins, type, resourceCode));
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero padding and layout values -1 (MATCH_PARENT) wide, -2 (WRAP_CONTENT) high and
            // gravity 17 (Gravity.CENTER) make the dialog span the screen width, centred.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = CodeHelper.prepareWindow(0, window, R.style.dialog_anim);
            params.width = -1;
            params.height = -2;
            params.gravity = 17;
            CodeHelper.applyAndShow(window, params, dialog);
        }
    }

    public final void requestFollowOperate(String userId, int operateType) {
        JsonObject nodeParam = new JsonObject();
        nodeParam.addProperty("relationUserId", userId);
        // operateType tells the server which follow action to perform; the click handler sends 1
        // for follow.
        nodeParam.addProperty("operateType", Integer.valueOf(operateType));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        ApiClient.getInstance().getApiService().operateFollow(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new FollowOperateSubscriber(this, userId));
    }

    public final String firstNonEmpty(String first, String second) {
        // A null or empty first value yields second: ("", "b") gives "b", ("a", "b") gives "a".
        return TextUtils.isEmpty(first) ? second : first;
    }

    public void onUserPageSelected(int position) {
        // Page changes are ignored until the first preload round has finished and cleared
        // firstLoad.
        if (firstLoad) {
            return;
        }
        // Unverified viewers with sex 1 do not switch directly; a relation lookup runs and
        // PageSwitchCallback receives the target position.
        if (prefsHelper.getInt(AppConstants.KEY_SEX, 0) == 1) {
            StringBuilder builder = new StringBuilder().append(AppConstants.KEY_VERIFIED_PREFIX);
            if (!prefsHelper.getBoolean(CodeHelper.appendString(prefsHelper, AppConstants.KEY_USER_ID, "", builder),
                    false)) {
                ApiHelper.getInstance();
                ApiHelper.fetchUserRelation(this, userInfos.get(position).getUserId(),
                        new PageSwitchCallback(this, position));
                return;
            }
        }
        switchToUser(position);
    }

    public final void checkPayAndUnlock(int type, String albumOrWechat) {
        // A WeChat contact already paid for (status 1) is unlocked again at once with needBoost
        // false, without any price or benefit check.
        if (type == PAY_TYPE_WECHAT && currentDetail.getPayForWechatStatus().intValue() == 1) {
            requestResourceUnlock(type, albumOrWechat, false);
            return;
        }
        // Nothing happens until both the balance and the recharge config have loaded. The price is
        // chosen by type: 1 picture, 2 video, anything else WeChat.
        if (accountBalance != null && rechargeConfig != null && rechargeConfig.data != null) {
            RechargeConfigDto data = rechargeConfig.data;
            String payCoins = type == 1 ?
                    data.payForPicCoins : type == 2 ?
                    data.payForVideoCoins : data.payForWechatCoins;
            // When the viewer's sex differs from the target's, a relation lookup with
            // PrivateChatCallback decides. With the same sex, the remaining free counts are
            // fetched first.
            if (prefsHelper.getInt(AppConstants.KEY_SEX, 0) != currentDetail.getSex().intValue()) {
                ApiHelper.getInstance();
                ApiHelper.fetchUserRelation(this, currentDetail.getUserId(),
                        new PrivateChatCallback(this, type, albumOrWechat));
            } else {
                requestBenefitTimes(type, albumOrWechat, payCoins);
            }
        }
    }

    public void applyAlbumUnlock(int position, int index, String albumUrl, boolean needBoost) {
        // Reads the album item from the current user and page, but writes the refresh item and
        // last index onto userInfos[position]; the callers pass currentPosition for both.
        AlbumVO albumVO = userInfos.get(currentPosition)
                .getUserDetailModel().getResourceList().get(index);
        // Marks the item as paid (status 0) with its new URL. It is stored as the user's refresh
        // item, and its index is stored as lastCheckIndex so bindUserView reopens the pager there.
        albumVO.setAlbumPayStatus(0);
        albumVO.setAlbumUrl(albumUrl);
        userInfos.get(position).setRefreshAlbumVO(albumVO);
        userInfos.get(position).setLastCheckIndex(index);

        MyViewPager myViewPager = pageViews.get(currentPosition).
                findViewById(R.id.view_pager2);
        AlbumPagerAdapter albumPagerAdapter = (AlbumPagerAdapter) myViewPager.getAdapter();
        // Rebinds only when the adapter has cached a view for that item under its index as a
        // string, for example "2". An item that is not on screen is bound later from the updated
        // model.
        if (albumPagerAdapter != null && albumPagerAdapter.viewMap.get("" + index) != null) {
            albumPagerAdapter.bindAlbumItem(albumPagerAdapter.viewMap.get("" + index),
                    albumPagerAdapter.albums.get(index)
            );
        }
    }

    public final void onResourceUnlocked(String albumUrl, int type, boolean needBoost) {
        if (type == PAY_TYPE_PIC) {
            // 显示图片
            if (needBoost && benefitTimes.getSurplusPicCount() > 0) {
                CommonUtils.showToast(getResources().getString(
                        R.string.str_unlock_success, "" + (benefitTimes.getSurplusPicCount() - 1)
                ));
            }
            applyAlbumUnlock(currentPosition, pendingAlbumIndex, albumUrl, needBoost);
        } else if (type == PAY_TYPE_VIDEO) {
            // 显示视频
            if (needBoost && benefitTimes.getSurplusVideoCount() > 0) {
                CommonUtils.showToast(getResources().getString(
                        R.string.str_unlock_success, "" + (benefitTimes.getSurplusVideoCount() - 1)
                ));
            }
            applyAlbumUnlock(currentPosition, pendingAlbumIndex, albumUrl, needBoost);
        } else if (type == PAY_TYPE_WECHAT) {
            // With a boost and free uses left, the success dialog shows the remaining count minus
            // one. Otherwise a plain copy dialog shows the contact.
            if (needBoost && benefitTimes.getSurplusWechatCount() > 0) {
                Dialog dialog = new CopyWechatSuccessDialog(this,
                        benefitTimes != null ?
                                "" + (benefitTimes.getSurplusWechatCount() - 1) : "0", albumUrl);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams params = CodeHelper.prepareWindow(0, window, R.style.dialog_anim);
                    params.width = -1;
                    params.height = -2;
                    params.gravity = 17;
                    CodeHelper.applyAndShow(window, params, dialog);
                }
            } else {
                Dialog dialog = new CopyWechatYanBiDialog(this, albumUrl);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams params = CodeHelper.prepareWindow(0, window, R.style.dialog_anim);
                    params.width = -1;
                    params.height = -2;
                    params.gravity = 17;
                    CodeHelper.applyAndShow(window, params, dialog);
                }
            }
            // Marks the contact as paid, so the next WeChat tap goes straight to
            // requestResourceUnlock in checkPayAndUnlock.
            currentDetail.setPayForWechatStatus(1);
        }
    }

    public static void onBenefitTimesLoaded(UserInfoActivity activity, int type, String resourceCode,
                                            QueryUserBenefitSurplusTimes times) {
        // The counts are always stored; only types 1, 2 and 3 go on to an unlock decision.
        activity.benefitTimes = times;
        if (type != PAY_TYPE_PIC && type != PAY_TYPE_VIDEO && type != PAY_TYPE_WECHAT) {
            return;
        }
        // rechargeConfig must be loaded here. The path through checkPayAndUnlock checks it before
        // asking for benefit times.
        RechargeConfigDto data = activity.rechargeConfig.data;
        String payCoins;
        if (type == PAY_TYPE_PIC) {
            payCoins = data.payForPicCoins;
        } else if (type == PAY_TYPE_VIDEO) {
            payCoins = data.payForVideoCoins;
        } else {
            payCoins = data.payForWechatCoins;
        }
        // If any free uses of this type remain, the resource is unlocked at once, with needBoost
        // true for VIP viewers. Otherwise VIPs get a tip dialog, sex 2 viewers the recharge
        // dialog, and sex 1 viewers a pay-or-join prompt.
        if (type == PAY_TYPE_WECHAT && activity.benefitTimes.getSurplusWechatCount().intValue() != 0
                || type == PAY_TYPE_PIC && activity.benefitTimes.getSurplusPicCount().intValue() != 0
                || type == PAY_TYPE_VIDEO && activity.benefitTimes.getSurplusVideoCount().intValue() != 0) {
            // 还有剩余次数，直接解锁
            activity.requestResourceUnlock(type, resourceCode,
                    activity.prefsHelper.getInt(AppConstants.KEY_VIP, 0) == 1);
        } else if (activity.prefsHelper.getInt(AppConstants.KEY_VIP, 0) == 1) {
            SpannableString text = new SpannableString(activity.getResources()
                    .getString(R.string.str_pay_wechat_tip, activity.rechargeConfig.data.payForWechatCoins));
            // Characters 0 to 15 are dark, the price that follows at index 16 is accented, and the
            // rest is dark. A price "30" colours indices 16 to 17. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, and the string resource must put the price at character
            // 16.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 0, 16, 33);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 16,
                    activity.rechargeConfig.data.payForWechatCoins.length() + 16, 33);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")),
                    activity.rechargeConfig.data.payForWechatCoins.length() + 16, text.length(), 33);
            activity.payTipDialog = new CommonDialog(activity, text, null, "继续查看",
                    new ContinueViewListener(activity, type, resourceCode, payCoins));
            activity.payTipDialog.showFullWidth();
        } else if (activity.prefsHelper.getInt(AppConstants.KEY_SEX, 0) == 2) {
            activity.showRechargeDialog(type, resourceCode, payCoins);
        } else if (activity.prefsHelper.getInt(AppConstants.KEY_SEX, 0) == 1) {
            SpannableString text = new SpannableString(activity.getResources()
                    .getString(R.string.str_pay_tip, payCoins));
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 0, 16, 33);
            // Same colouring as above, using this type's price; a price "120" is accented at
            // indices 16 to 18.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 16, payCoins.length() + 16, 33);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), payCoins.length() + 16,
                    text.length(), 33);
            activity.payTipDialog = new CommonDialog(activity, text, "继续付费查看",
                    "会员免费看", new PayDialogListener(activity, type, resourceCode, payCoins));
            activity.payTipDialog.showFullWidth();
        }
    }

    /**
     * 资源解锁
     */
    public final void requestResourceUnlock(int type, String albumOrWechat, boolean needBoost) {
        JsonObject nodeParam = new JsonObject();
        nodeParam.addProperty("resourceCode", albumOrWechat);
        nodeParam.addProperty("resourceType", Integer.valueOf(type));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        ApiClient.getInstance().getApiService().viewResource(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UnlockSubscriber(this, type, needBoost));
    }

    /**
     * Empty request body; the subscriber carries type, resource code and price through to
     * onBenefitTimesLoaded.
     */
    public void requestBenefitTimes(int type, String albumOrWechat, String payCoins) {
        JsonElement nodeParam = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        ApiClient.getInstance().getApiService().queryUserBenefitSurplusTimes(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new BenefitTimesSubscriber(this, type, albumOrWechat, payCoins));
    }

    public static void onFollowStatusChanged(UserInfoActivity activity, String userId, Integer followFlag) {
        // The loading dialog shown by the follow click is closed first.
        activity.dismissLoading();
        for (UserInfoModel userInfoModel : activity.userInfos) {
            if (!userInfoModel.getUserId().equals(userId)) {
                continue;
            }
            // A missing flag is treated as 0, not followed. The matched user's model and
            // currentDetail both receive the new flag.
            if (followFlag == null) {
                followFlag = 0;
            }
            userInfoModel.getUserDetailModel().setFollowFlag(followFlag);
            activity.currentDetail.setFollowFlag(followFlag);
            break;
        }
        boolean isFollowed = activity.currentDetail != null
                && (followFlag.intValue() == 1 || followFlag.intValue() == 3 || followFlag.intValue() == 4);
        // The button changes only when the affected user is the one on screen.
        if (activity.userInfos.get(activity.currentPosition).getUserId().equals(userId)) {
            activity.updateFollowButton(isFollowed);
        }
        // Shows "关注成功" after a follow and "完成" otherwise. FollowToastDismisser is posted to close
        // it one second later.
        activity.followToast.setMessage(isFollowed ? "关注成功" : "完成");
        activity.followToast.showCentered();
        new Handler().postDelayed(new FollowToastDismisser(activity), 1000L);
    }

    public static void callRefreshPageLayout(UserInfoActivity activity, int position) {
        activity.refreshPageLayout(position, 0);
    }

    public final void refreshPageLayout(int position, int viewHeight) {
        // Pages without a detail or without resources are left alone.
        if (userInfos.get(position).getUserDetailModel() == null || CollectionsUtil.
                isEmpty(userInfos.get(position).getUserDetailModel().getResourceList())) {
            return;
        }
        View view = pageViews.get(position);
        ImageView bg_iv = view.findViewById(R.id.bg_iv);
        View bg_view = view.findViewById(R.id.bg_view);
        ViewGroup.LayoutParams params = bg_iv.getLayoutParams();
        // An explicit height wins; 0 falls back to the page view's measured height. Width always
        // matches the page, and the image and overlay share the same parameters.
        if (viewHeight != 0) {
            params.height = viewHeight;
        } else {
            params.height = view.getHeight();
        }

        params.width = view.getWidth();
        bg_iv.setLayoutParams(params);
        bg_view.setLayoutParams(params);

        int index = 0;
        for (int i = 0; i < userInfos.get(position).getUserDetailModel().getResourceList().size(); i++) {
            if (userInfos.get(position).getUserDetailModel().getResourceList().get(i).isSelect()) {
                index = i;
                break;
            }
        }

        // Uses the first selected resource, or index 0 if none is selected, and prefers its cover
        // URL. When the cover is empty, the album URL is used.
        ImageLoadUtils.loadImageDefault(bg_iv, firstNonEmpty(userInfos.
                get(position)
                .getUserDetailModel()
                .getResourceList()
                .get(index)
                .getCoverUrl(), userInfos.
                get(position)
                .getUserDetailModel()
                .getResourceList()
                .get(index)
                .getAlbumUrl()));
    }

    public final void onUserDetailLoaded(UserDetailModel userDetailModel, String userId) {
        // A detail without a user id triggers an error toast and finish(); the rest of the method
        // still runs.
        if (userDetailModel != null && userDetailModel.getUserId() == null) {
            CommonUtils.showToast("该账号存在异常，请联系管理员处理");
            finish();
        }

        // 加载用户的动态列表
        requestUserDynamicList(userId, 1);

        // 当前详情数据所属的用户
        int findUserIndex = findUserIndex(userId);
        // The index comes from the response's userId, not from currentPosition, because responses
        // from a preload round can arrive in any order.
        UserInfoModel userInfoModel = userInfos.get(findUserIndex);

        if (userDetailModel != null) {
            userInfoModel.setUserDetailModel(userDetailModel);
        }

        // The counter and background change only when the response belongs to the page on screen.
        // A detail without a resource list gets the error toast instead.
        if (currentPosition == findUserIndex && userDetailModel != null && countTV != null) {
            if (userDetailModel.getResourceList() != null) {
                countTV.setText(CodeHelper.newBuilder("1/")
                        .append(userDetailModel.getResourceList().size())
                        .toString());
                refreshPageLayout(currentPosition, 0);
            } else {
                CommonUtils.showToast("该账号存在异常，请联系管理员处理");
            }
        }

        if (currentDetail == null) {
            currentDetail = userInfos.get(currentPosition).getUserDetailModel();
        }
        updateFollowButton(currentDetail != null
                && currentDetail.getFollowFlag() != null
                && (currentDetail.getFollowFlag().intValue() == 1
                || currentDetail.getFollowFlag().intValue() == 3
                || currentDetail.getFollowFlag().intValue() == 4));

        // In single-item mode the loading dialog closes and page 0 is rebound on the first
        // response; the round counting below is skipped.
        if (isFromItem) {
            dismissLoading();
            userInfos.get(0).setLoadingResource(false);
            List<UserInfoModel> needRefreshUsers = new ArrayList<>();
            needRefreshUsers.add(userInfos.get(0));
            refreshUserPage(0);
            return;
        }
        // 刷新即将显示的用户界面
        if (findUserIndex(userId) >= 0) {
            refreshUserPage(findUserIndex(userId));
        }

        // Counts responses against pendingLoadCount. With 3 requests, the first two move
        // resourceIndex from 0 to 1 to 2; the third finds 2 < 2 false, sets resourceLoadDone and
        // clears firstLoad. With pendingLoadCount 0 the else branch runs at once.
        if (resourceIndex < pendingLoadCount - 1) {
            resourceIndex += 1;
            resourceLoadDone = false;
        } else {
            if (firstLoad) {
                firstLoad = false;
            }
            resourceLoadDone = true;
        }
    }

    public static void onDynamicListLoaded(UserInfoActivity activity, QueryUserDetailDynamicListResponse response,
                                           String userId) {
        // While a next user page is loading, the loading dialog is left for that request to close.
        if (!activity.loadingMore) {
            activity.dismissLoading();
        }
        List<DynamicResourceVO> dynamicResourceVOS = new ArrayList<>();

        if (response != null) {
            dynamicResourceVOS = response.getRows();
        }

        // 当前资源数据所属的用户
        int findUserIndex = activity.findUserIndex(userId);
        UserInfoModel userInfoModel = activity.userInfos.get(findUserIndex);

        if (response != null) {
            // Rows are appended only when the response page differs from the stored current page,
            // so a repeated response for the same page is not added twice. Total and current page
            // are stored either way.
            if (userInfoModel.getCurrentResourcePage() != response.getCurrentPage()) {
                userInfoModel.getDynamicResourceVOS().addAll(dynamicResourceVOS);
            }
            userInfoModel.setResourcePage(response.getTotalPage());
            userInfoModel.setCurrentResourcePage(response.getCurrentPage());
        }

        activity.refreshUserPage(findUserIndex);

        // Cleared after the rebind, for a null response as well.
        userInfoModel.setLoadingResource(false);
    }

    public final View bindUserView(UserInfoModel userInfoModel, View view, int position) {

        // Until the detail is loaded the inflated view stays blank. onUserDetailLoaded later
        // rebinds it through refreshUserPage.
        if (userInfoModel.getUserDetailModel() != null) {
            RecyclerViewAtRecycleView recyclerview = view.findViewById(R.id.recyclerview);
            MyViewPager viewPager = view.findViewById(R.id.view_pager2);
            LabelsView lv_labels = view.findViewById(R.id.lv_labels);
            ImageView civ_avatar = view.findViewById(R.id.civ_avatar);
            ImageView iv_vip = view.findViewById(R.id.iv_vip);
            TextView tv_user_name = view.findViewById(R.id.tv_user_name);
            ImageView male_iv = view.findViewById(R.id.male_iv);
            ImageView bg_iv = view.findViewById(R.id.bg_iv);
            View bg_view = view.findViewById(R.id.bg_view);
            CircleImageView ic_online_status_bg = view.findViewById(R.id.ic_online_status_bg);
            TextView tv_online_status = view.findViewById(R.id.tv_online_status);
            TextView tv_introduce = view.findViewById(R.id.tv_introduce);
            TextView tv_dynamic_title = view.findViewById(R.id.tv_dynamic_title);
            TextView tv_tip = view.findViewById(R.id.tv_tip);

            ImageLoadManager.getInstance().loadAvatar(this, civ_avatar, userInfoModel.getUserDetailModel().getPicUrl());
            if (isFromItem) {
                tv_tip.setVisibility(View.INVISIBLE);
            }

            // Labels appear in a fixed order: age as "N岁", distance, school, height, career, area,
            // then the user's own labels. Empty fields are skipped.
            List<LabelVO> labelData = new ArrayList<>();
            if (userInfoModel.getUserDetailModel().getAge() != null) {
                labelData.add(new LabelVO("", 0, userInfoModel.getUserDetailModel().getAge() + "岁"));
            }
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getDistance())) {
                labelData.add(new LabelVO("", 1, userInfoModel.getUserDetailModel().getDistance() + ""));
            }
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getSchool())) {
                labelData.add(new LabelVO("", 2, userInfoModel.getUserDetailModel().getSchool()));
            }
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getHeight())) {
                labelData.add(new LabelVO("", 2, userInfoModel.getUserDetailModel().getHeight()));
            }
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getCareer())) {
                labelData.add(new LabelVO("", 2, userInfoModel.getUserDetailModel().getCareer()));
            }
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getArea())) {
                labelData.add(new LabelVO("", 2, userInfoModel.getUserDetailModel().getArea()));
            }

            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getVipIcon())) {
                ImageLoadUtils.loadImageDefault(iv_vip, userInfoModel.getUserDetailModel().getVipIcon());
            }

            if (userInfoModel.getUserDetailModel().getUserLabels() != null) {
                labelData.addAll(userInfoModel.getUserDetailModel().getUserLabels());
            }

            lv_labels.setLabels(2, labelData, new LabelClickListener(this));

            AlbumPagerAdapter albumPagerAdapter = new AlbumPagerAdapter(this,
                    userInfoModel.getUserDetailModel().getResourceList(),
                    new ResourceItemListener(this));

            viewPager.setAdapter(albumPagerAdapter);

            viewPager.setOnPageChangeListener(new AlbumPageChangeListener(
                    this, userInfoModel, bg_iv, view, bg_view, position, albumPagerAdapter));
            // Reopens the album at the last item viewed, which applyAlbumUnlock updates, so a
            // rebind after an unlock stays on the unlocked item.
            viewPager.setCurrentItem(userInfoModel.getLastCheckIndex());
            viewPager.setOffscreenPageLimit(1);

            // With no dynamics the strip and its title are INVISIBLE, keeping their space;
            // otherwise a horizontal list is bound.
            if (CollectionsUtil.isEmpty(userInfoModel.getDynamicResourceVOS())) {
                recyclerview.setVisibility(View.INVISIBLE);
                tv_dynamic_title.setVisibility(View.INVISIBLE);
            } else {
                recyclerview.setVisibility(View.VISIBLE);
                tv_dynamic_title.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(recyclerview.getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview.setLayoutManager(manager);
                DynamicAdapter mAdapter = new DynamicAdapter(userInfoModel.getDynamicResourceVOS());
                recyclerview.setAdapter(mAdapter);
                recyclerview.addOnItemTouchListener(new DynamicItemClickListener(this, userInfoModel));
            }
            // Sex 1 shows the male icon; null or any other value shows the female icon.
            male_iv.setBackground(getResources().getDrawable(
                    userInfoModel.getUserDetailModel().getSex() != null
                            && userInfoModel.getUserDetailModel().getSex() == 1
                            ? R.drawable.ic_male_icon : R.drawable.ic_female_icon));
            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getOnlineStatusName())) {
                tv_online_status.setVisibility(View.VISIBLE);
                tv_online_status.setText(userInfoModel.getUserDetailModel().getOnlineStatusName());
                if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getOnlineStatusColor())) {
                    ic_online_status_bg.setVisibility(View.VISIBLE);
                    // The colour string must be parseable by Color.parseColor, for example
                    // "#00ff00"; an unparseable value throws IllegalArgumentException.
                    ic_online_status_bg.setImageDrawable(new ColorDrawable(Color.parseColor(userInfoModel.getUserDetailModel().getOnlineStatusColor())));
                } else {
                    ic_online_status_bg.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_online_status.setVisibility(View.INVISIBLE);
                ic_online_status_bg.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(userInfoModel.getUserDetailModel().getIntroduce())) {
                tv_introduce.setVisibility(View.VISIBLE);
                tv_introduce.setText(userInfoModel.getUserDetailModel().getIntroduce());
            } else {
                // An empty introduction collapses the text view with GONE, unlike the INVISIBLE
                // used for the status views.
                tv_introduce.setVisibility(View.GONE);
            }
            tv_user_name.setText(userInfoModel.getUserDetailModel().getNickName());
        }
        return view;
    }

    public final void requestUserDynamicList(String userId, int page) {
        JsonObject nodeParam = new JsonObject();
        // Asks for 20 dynamics per page for the given user; DynamicListSubscriber receives the
        // response with that userId.
        nodeParam.addProperty("page", Integer.valueOf(page));
        nodeParam.addProperty("rows", Integer.valueOf(20));
        nodeParam.addProperty("userId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nodeParam.toString());
        ApiClient.getInstance().getApiService().queryUserDynamicList(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new DynamicListSubscriber(this, userId));
    }

    public final CommonDialog createAuditDialog(boolean isAuditSuc, int status) {
        String confirmText = "知道了";
        String title;
        String content;
        // Status 2 takes precedence over isAuditSuc. Otherwise the flag picks success or failure
        // texts, and only failure changes the button to "去修改". The dialog is kept in auditDialog
        // as well as returned.
        if (status == 2) {
            title = "你尚未通过审核";
            content = "需审核通过才能进行更多操作";
        } else if (isAuditSuc) {
            title = "审核成功";
            content = "您已通过审核，开始用颜值赚钱吧";
        } else {
            title = "审核失败";
            content = "您未通过审核，请重新修改后提交";
            confirmText = "去修改";
        }
        auditDialog = new CommonDialog(this, title, content, null, confirmText,
                new AuditDialogListener(this, isAuditSuc), false, true);
        return auditDialog;
    }

    public void onRegisterStep(RegisterStep step) {
        // auditDialog must exist, since it is dismissed before the step is examined.
        auditDialog.dismiss();
        // Only steps whose audit status is neither 1 nor 2, for users whose sex is not 1, are
        // routed to a registration screen. Every other step just closes the dialog.
        if (step.getAuditStatus() != 2 && step.getAuditStatus() != 1 && step.getSex() != 1) {
            AppConstants.registerFromAudit = true;
            RegisterDetail detail = new RegisterDetail();
            detail.setUserId(step.getUserId());
            detail.setSex(step.getSex());
            detail.setHeadPic(step.getHeadPic());
            detail.setHeadPicCode(step.getHeadPicCode());
            detail.setAge(step.getAge());
            detail.setBirthday(step.getBirthday());
            detail.setWechatId(step.getWechatId());
            detail.setNickName(step.getNickName());
            detail.setAuditStatus(step.getAuditStatus());
            detail.setAlbums(step.getResourceList());
            detail.setRealityVerifySet(step.getRealityVerifySet());
            detail.setRealityResourceList(step.getRealityResourceList());
            detail.setAblumAuditFlag(step.isAblumAuditFlag());
            detail.setRealityVerifyAuditFlag(step.getRealityVerifyAuditFlag());
            // The first unfinished step decides the screen: WeChat not yet audited opens
            // RegisterDetailActivity, and album not yet audited opens RegisterPhotoActivity.
            if (!step.getWechatAuditFlag()) {
                Intent intent = new Intent(this, RegisterDetailActivity.class);
                intent.putExtra("detail", detail);
                startActivity(intent);
                return;
            }
            if (!step.isAblumAuditFlag()) {
                Intent intent = new Intent(this, RegisterPhotoActivity.class);
                intent.putExtra("detail", detail);
                startActivity(intent);
                return;
            }
            // Reality verification counts as done only when it is set, flagged, has at least one
            // resource and that first resource has a nonzero audit status. In that case nothing
            // opens; otherwise RealityActivity does.
            if (detail.getRealityVerifySet() != null && detail.getRealityVerifySet().intValue() != 0
                    && detail.getRealityVerifyAuditFlag() != null && detail.getRealityVerifyAuditFlag()
                    && !CollectionsUtil.isEmpty(detail.getRealityResourceList())
                    && detail.getRealityResourceList().get(0).getAuditStatus() != null
                    && detail.getRealityResourceList().get(0).getAuditStatus().intValue() != 0) {
                return;
            }
            Intent intent = new Intent(this, RealityActivity.class);
            intent.putExtra("detail", detail);
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this activity issues its API calls itself.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }
}
