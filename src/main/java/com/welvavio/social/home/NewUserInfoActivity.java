/*
 * Shows the profile of the user named by the user_id_key intent extra: an album pager, follow,
 * private chat, a more-menu with block and report, and paid unlocking of photos, videos and a
 * WeChat contact. initView decides whether the profile is the signed-in user's own, shows a
 * loading dialog and starts the recharge-config and user-detail requests. Listener classes that
 * hold this activity receive the results and reach its fields and steps through the static methods
 * at the end. Taps pass through an AspectJ join point and a debounce check before onClickBody
 * dispatches them by view id. Unlocking runs through requestWechat, checkPayAndOpen,
 * checkUnlockResource, checkBenefit, requestResourceUnlock and consumeQuota. These steps share
 * balance, rechargeConfig, benefitTimes and resourceIndex.
 */
package com.welvavio.social.home;

import com.gyf.barlibrary.ImmersionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.QueryUserBenefitSurplusTimes;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.im.gift.model.RechargeConfigDto;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.event.MessageBean;
import app.listeners.AlbumPageCallback;
import app.listeners.AlbumPageChangeListener;
import app.listeners.AlbumPagerAdapter;
import app.listeners.BlacklistAddCallback;
import app.listeners.FirstTabClickListener;
import app.listeners.GiftDetailObserver;
import app.listeners.NewUserBalanceObserver;
import app.listeners.NewUserBuyVipListener;
import app.listeners.NewUserConfirmListener;
import app.listeners.NewUserGiftClickListener;
import app.listeners.NewUserInfoBlacklistCallback;
import app.listeners.NewUserInfoCallback;
import app.listeners.NewUserInfoRunnable;
import app.listeners.NewUserPageChangeListener;
import app.listeners.NewUserVideoObserver;
import app.listeners.PhoneModifyCallback;
import app.listeners.RechargeConfigCallback;
import app.listeners.SecondTabClickListener;
import app.listeners.UserDetailCallback;
import app.listeners.UserInfoDialogListener;
import app.listeners.UserRelationObserver;
import app.listeners.UserStringObserver;
import app.listeners.WechatViewCallback;
import app.ui.adapter.TabPagerAdapter;
import app.home.dialog.CommonDialog;
import app.home.dialog.CompleteProfileDialog;
import app.home.dialog.CopyWechatSuccessDialog;
import app.home.dialog.CopyWechatYanBiDialog;
import app.home.dialog.UnlockContactDialog;
import app.gift.dialog.LoadingDialog;
import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.net.callback.ApiClient2;
import app.util.AsyncRunner;
import app.util.ClickDebouncer;
import app.util.JsBridge;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.dialog.MessageLoadingDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 用户信息Activity
 */
public class NewUserInfoActivity extends BaseMvpActivity {

    /**
     * Container that setupIndicators fills with one dot per album item.
     */
    @BindView(R.id.view_group)
    public LinearLayout mViewGroup;
    @BindView(R.id.iv_attention)
    public ImageView mIvAttention;
    @BindView(R.id.iv_go_chat)
    public ImageView mIvGoChat;
    @BindView(R.id.iv_head_view)
    public ImageView mIvHeadView;
    @BindView(R.id.iv_finish)
    public ImageView mIvLeft;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.iv_sex)
    public ImageView mIvSex;
    @BindView(R.id.layout_age)
    public LinearLayout mLayoutAge;
    @BindView(R.id.layout_attention)
    public RelativeLayout mLayoutAttention;
    @BindView(R.id.layout_city)
    public LinearLayout layout_city;
    @BindView(R.id.layout_dynamic)
    public RelativeLayout mLayoutDynamic;
    @BindView(R.id.layout_info)
    public RelativeLayout mLayoutInfo;
    @BindView(R.id.layout_num)
    public LinearLayout layout_num;
    @BindView(R.id.layout_online)
    public LinearLayout layout_online;
    @BindView(R.id.root_layout)
    public RelativeLayout mRootLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.top_rl_title)
    public RelativeLayout mTopRlTitle;
    @BindView(R.id.tv_attention)
    public TextView mTvAttention;
    @BindView(R.id.tv_attention_num)
    public TextView mTvAttentionNum;
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(R.id.tv_dynamic_num)
    public TextView mTvDynamicNum;
    @BindView(R.id.tv_edit)
    public TextView mTvEdit;
    @BindView(R.id.tv_fans)
    public TextView mTvFans;
    @BindView(R.id.tv_fan_num)
    public TextView mTvFanNum;
    @BindView(R.id.tv_info)
    public TextView mTvInfo;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.tv_my_num)
    public TextView mTvMyNum;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    @BindView(R.id.tv_radio_dynamic)
    public TextView mTvRadioDynamic;
    @BindView(R.id.tv_sex_age)
    public TextView mTvSexAge;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_vip)
    public ImageView mTvVip;
    @BindView(R.id.txt_nick_name)
    public TextView mTxtNickName;
    @BindView(R.id.txt_tips)
    public TextView mTxtTips;
    @BindView(R.id.txt_online)
    public TextView mTxtOnline;
    @BindView(R.id.txt_identity)
    public ImageView mTxtIdentity;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.view_line_dynamic)
    public View mViewLineDynamic;
    @BindView(R.id.view_line_info)
    public View mViewLineInfo;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.rl_user_info)
    public RelativeLayout rlUserInfo;
    @BindView(R.id.tv_age_tag)
    public RelativeLayout tv_ageTag;

    /**
     * Rebuilt on every showMoreMenu call. The report and block listeners dismiss it through
     * getMoreMenu.
     */
    public PopupWindow moreMenu;

    /**
     * Taken from UserPrefs.peekInstance() in initView. It supplies the signed-in user id there and
     * MEMBER_STATUS in checkBenefit.
     */
    public UserPrefs prefs;

    /**
     * Target user id from the user_id_key extra. initView finishes the activity when it is empty,
     * so later code sees a non-empty id.
     */
    public String userId;
    /**
     * True when userId equals the stored PrefKeys.USER_ID. It picks which title-bar controls
     * appear and how the scroll listener restyles them.
     */
    public boolean isSelf;
    /**
     * Touched only through getCounter and incrementCounter. The latter returns the value from
     * before the increment.
     */
    public int counter;

    // 是否在黑名单中
    public boolean inBlackList = false;

    /**
     * Null until the detail response is stored through setUserDetail. toggleFollow,
     * startPrivateChat, showMoreMenu and requestWechat return early while it is null.
     */
    public UserDetailModel userDetail;
    /**
     * Confirmation shown by toggleFollow before unfollowing, and exposed through
     * getUnfollowDialog.
     */
    public CommonDialog unfollowDialog;

    public List<Fragment> fragments;
    public List<String> tabTitles;

    /**
     * 标题栏是否完全透明
     */
    public boolean titleTransparent;

    /**
     * 是否浅色
     */
    public boolean statusBarLight;

    /**
     * Message dialog that onFollowResult uses to show the follow result. It is separate from the
     * loading shown by showLoadingDialog.
     */
    public MessageLoadingDialog loadingDialog;

    /**
     * 权益
     */
    public QueryUserBenefitSurplusTimes benefitTimes;

    /**
     * 余额
     */
    public AccountBalanceModel balance;
    /**
     * Album pager at the top of the page. It is distinct from mViewPager, which holds the info and
     * dynamic tabs.
     */
    @BindView(R.id.view_pager)
    public MyViewPager viewPager;
    /**
     * 圆点指示器
     */
    public ImageView[] indicators;

    /**
     * 选中的资源的位置
     */
    public int resourceIndex;
    /**
     * 资源类型 1=>图片；2=>视频；3=>微信
     */
    public static int picType = 1, videoType = 2, wechatType = 3;
    /**
     * Holds the unlock prices. checkPayAndOpen does nothing until this field, its data and balance
     * are all loaded.
     */
    public RechargeConfigRespDto rechargeConfig;
    /**
     * The last indicator dot created by setupIndicators.
     */
    public ImageView currentIndicator;
    /**
     * Price confirmation built by checkBenefit, exposed through getPayDialog.
     */
    public CommonDialog payDialog;

    /**
     * Built by ajc$preClinit during class initialisation, so it is ready before the first onClick
     * needs it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NewUserInfoActivity.java", NewUserInfoActivity.class);
        // Records onClick(View) as a method-execution static part. The around advice resolves the
        // Method from it to read @SingleClick.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.NewUserInfoActivity", "android.view.View", "v", "",
                        "void"), 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_user_info;
    }

    @Override
    public void initView() {
        compatStatusBar(false, "#00ffffff");
        prefs = UserPrefs.peekInstance();
        loadingDialog = new MessageLoadingDialog(this, "关注成功");
        // With no target id nothing can be requested, so the screen closes at once and the rest of
        // the setup is skipped.
        userId = getIntent().getStringExtra("user_id_key");
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        String self = prefs.getString(PrefKeys.USER_ID, "");

        // When the ids match, the profile is the user's own and gets the edit button. Other
        // profiles get the more, chat and follow buttons instead.
        if (userId.equals(self)) {
            // 自己
            mTvEdit.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.GONE);
            mIvGoChat.setVisibility(View.GONE);
            mIvAttention.setVisibility(View.GONE);
            isSelf = true;
        } else {
            // 不是自己
            mTvEdit.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);
            mIvGoChat.setVisibility(View.VISIBLE);
            mIvAttention.setVisibility(View.VISIBLE);
            isSelf = false;

        }
        // setupAlbumPager or setupIndicators hides this loading dialog. The two requests below are
        // independent and may finish in either order.
        showLoadingDialog();
        // 获取支付配置列表
        loadPageConfig();
        loadUserInfo();
    }


    @OnClick({R.id.iv_finish, R.id.iv_attention, R.id.iv_go_chat, R.id.iv_right, R.id.tv_edit, R.id.layout_num})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Wraps the tap in a join point so that onClickAroundAdvice can apply the @SingleClick
        // debounce before onClickBody runs.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止重复点击：找到被点击的 View，间隔过短时忽略本次点击
    public static final void onClickAroundAdvice(NewUserInfoActivity activity, View view, JoinPoint joinPoint,
            SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View argument, here the tapped view, is the debounce key. Without one, the
        // body runs at once.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object obj : args) {
            if (obj instanceof View) {
                clickedView = (View) obj;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // If the resolved method lacks @SingleClick, nothing runs. If it has it, ClickDebouncer
        // uses the annotation's value to decide whether this tap came too soon after the previous
        // one on that view.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(NewUserInfoActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, view);
        // Dispatches the views bound in @OnClick by id. The number row copies the text currently
        // shown in mTvMyNum.
        switch (view.getId()) {
            case R.id.iv_attention:
                activity.toggleFollow();
                break;
            case R.id.iv_go_chat:
                // 私信
                activity.startPrivateChat();
                break;
            case R.id.iv_finish:
                activity.finish();
                break;
            case R.id.iv_right:
                activity.showMoreMenu();
                break;
            case R.id.layout_num:
                activity.copyToClipboard(activity.mTvMyNum.getText().toString());
                break;
            case R.id.tv_edit:
                activity.startActivity(new Intent(activity.mContext, EditUserInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 的回调
     * @param messageBean 消息的实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        final String title = messageBean.getTitle();
        // Only the look_we_chat title is handled and other titles fall through. A null title would
        // throw NullPointerException in the String switch.
        switch (title) {
            // 查看微信
            case "look_we_chat":
                // With the LOOK_WECHAT right, the request starts. Without it, an incomplete
                // profile gets the completion dialog, and a complete profile with no bound phone
                // gets the phone prompt. A complete profile that has a phone but lacks the right
                // gets no response.
                if (AuthUtil.hasAuth("LOOK_WECHAT")) {
                    requestWechat();
                } else {
                    //资料未完善
                    if (!AuthUtil.isFinishInfo()) {
                        new CompleteProfileDialog(mContext, AuthUtil.getBenefitVO(), new NewUserInfoCallback(this)).showAsFullWidth();
                        //手机号没绑定
                    } else if (!UserPrefs.peekInstance().hasPhoneNo()) {
                        new app.common.ui.CommonDialog(mContext, "", "请先绑定手机", new PhoneModifyCallback(this)).showFullScreen();
                    }
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns. The -1 type, empty id and empty
        // price match none of the resource types.
        requestPayConfig(-1, "", "");
    }

    /**
     * 查看微信
     */
    public final void requestWechat() {
        // Proceeds only once userDetail is loaded. The WeChat flag must be exactly 1; a null flag
        // counts as not set. checkPayAndOpen receives the target user id as the resource id.
        if (userDetail == null) {
            return;
        }
        ApiRequests.getInstance();
        ApiRequests.logAction("1025", userDetail.getUserId());
        if (userDetail.getWechatSetFlag() != null && userDetail.getWechatSetFlag() == 1) {
            checkPayAndOpen(wechatType, userDetail.getUserId());
        } else {
            ToastUtils.showToast("TA还没有微信，先打个招呼吧");
        }
    }

    /**
     * type 0=>info视图，1=> 动态视图
     */
    public void setTabSelected(int type) {
        // Highlights one tab. The selected label turns dark at size 20 with its underline shown,
        // and the other turns grey at size 16. The dynamic count follows the dynamic tab's colour,
        // and values other than 0 and 1 change nothing.
        switch (type) {
            case 0:
                mViewLineInfo.setVisibility(View.VISIBLE);
                mViewLineDynamic.setVisibility(View.INVISIBLE);
                mTvInfo.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                mTvRadioDynamic.setTextColor(mContext.getResources().getColor(R.color.text_unselected));
                mTvInfo.setTextSize(20);
                mTvRadioDynamic.setTextSize(16);
                mTvDynamicNum.setTextColor(mContext.getResources().getColor(R.color.text_unselected));
                break;
            case 1:
                mViewLineInfo.setVisibility(View.INVISIBLE);
                mViewLineDynamic.setVisibility(View.VISIBLE);
                mTvRadioDynamic.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                mTvInfo.setTextColor(mContext.getResources().getColor(R.color.text_unselected));
                mTvInfo.setTextSize(16);
                mTvRadioDynamic.setTextSize(20);
                mTvDynamicNum.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                break;

            default:
                break;
        }
    }

    public final void startPrivateChat() {
        if (userDetail == null) {
            return;
        }
        // A non-zero im_status blocks chatting and shows the stored banned_reason text instead.
        int imStatus = UserPrefs.peekInstance().getInt("im_status", 0);
        JLog.d("打招呼 ---- " + imStatus);
        if (imStatus != 0) {
            String content = UserPrefs.peekInstance().getString("banned_reason", "您已被禁言，有疑问请联系客服：0000-00000000");
            ToastUtils.showToast(content);
            return;
        }
        ApiRequests.getInstance();
        ApiRequests.logAction("1025", userDetail.getUserId());
        JLog.d("打招呼 ---- " + userDetail.getUserId());
        // A chat can open only when the detail carries an IM id. The current LIVE_STATUS is passed
        // to JsBridge.startImChat.
        if (!TextUtils.isEmpty(userDetail.getTargetImId())) {
            int liveStatus = UserPrefs.peekInstance().getInt(PrefKeys.LIVE_STATUS, 0);

            JsBridge.startImChat(liveStatus, userDetail.getTargetImId(), userDetail.getNickName(), this);
        } else {
            ToastUtils.showToast("无法进行亲密聊天哦，请与我们的客服反馈，谢谢~");
        }
    }

    public final void toggleFollow() {
        if (userDetail == null) {
            return;
        }
        // Flags 0 and 2 send a follow request with operateType 1. Flags 1, 3 and 4 ask for
        // confirmation before unfollowing, and any other value does nothing.
        if (userDetail.getFollowFlag() == 0 || userDetail.getFollowFlag() == 2) {
            showLoadingDialog();
            requestFollow(userDetail.getUserId(), 1);
        } else if (userDetail.getFollowFlag() == 1 || userDetail.getFollowFlag() == 3 || userDetail.getFollowFlag() == 4) {
            // UserInfoDialogListener, holding this activity, handles the dialog's buttons.
            unfollowDialog = new CommonDialog(this, "确认取消对TA的关注吗？", "取消","确认", new UserInfoDialogListener(this), false, false);
            if (unfollowDialog != null) {
                unfollowDialog.showFullWidth();
            }
        }
    }

    public void addBlack(String targetAccount) {
        // Blocking starts locally. A tip message is stored in the conversation and its unread
        // count cleared, then the NIM blacklist add runs asynchronously with BlacklistAddCallback
        // holding that message.
        IMMessage msg = MessageBuilder.createTipMessage(targetAccount, SessionTypeEnum.P2P);
        msg.setContent("您已拉黑对方，并拒收消息");
        msg.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);

        NIMClient.getService(MsgService.class).clearUnreadCount(targetAccount, SessionTypeEnum.P2P);

        NIMClient.getService(FriendService.class).addToBlackList(targetAccount).setCallback(new BlacklistAddCallback(this, msg));
    }

    public final void removeBlack() {

        // Requires a loaded userDetail, whose id both calls use. The server update and the NIM
        // blacklist removal are sent independently, and neither waits for the other.
        JsonObject obj = new JsonObject();
        obj.addProperty("operateType", 4);// 4=取消拉黑
        obj.addProperty("relationUserId", userDetail.getUserId());

        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        ApiClient.getInstance().getApiService().operateBlacklist(reqBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GiftDetailObserver(this));

        NIMClient.getService(FriendService.class).removeFromBlackList(userDetail.getUserId()).setCallback(new NewUserInfoBlacklistCallback(this));
    }

    public final void dismissLoading() {
        // Closes the message dialog only while it is showing, so repeated calls have no further
        // effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the target's details through ApiClient2, with UserDetailCallback holding this
     * activity for the result.
     */
    public void loadUserInfo() {
        Map<String, String> opts = new HashMap<>();

        opts.put("targetUserId", userId);

        ApiClient2.getInstance().getUserDetail(opts, new UserDetailCallback(this));

    }

    public final void showMoreMenu() {
        if (userDetail == null) {
            return;
        }
        // Rereads the blacklist state from NIM on every open and caches it in inBlackList. This
        // keeps the menu label and the block handler's branch in agreement.
        boolean status = NIMClient.getService(FriendService.class).isInBlackList(userDetail.getUserId());
        if (status) {
            inBlackList = true;
        } else {
            inBlackList = false;
        }
        JLog.d("拉黑状态 --- " + inBlackList);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_user_info_more, null, false);
        TextView menuAdd = view.findViewById(R.id.menu_add);
        // The label reads 取消拉黑 when the user is blocked and 拉黑 otherwise, naming the action the
        // block entry will take.
        menuAdd.setText(inBlackList ? "取消拉黑" : "拉黑");

        // A new focusable PopupWindow is created on each open, and outside touches close it. The
        // report and block entries get listeners that hold this activity.
        moreMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        moreMenu.setOutsideTouchable(true);
        moreMenu.setTouchable(true);
        view.findViewById(R.id.tv_jubao).setOnClickListener(new NewUserInfoActivity$6(this));
        view.findViewById(R.id.tv_black).setOnClickListener(new NewUserInfoActivity$7(this));
        moreMenu.showAsDropDown(mIvRight, 0, 0);
        VdsAgent.showAsDropDown(moreMenu, mIvRight, 0, 0);
    }

    public final void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        // The toast appears only when the clipboard reports a primary clip after the set.
        if (cmb.hasPrimaryClip()) {
            ClipData cap = cmb.getPrimaryClip();
            ClipData.Item item = cap.getItemAt(0);
            item.getText();
            ToastHelper.showToast(mContext, "复制成功！");
        }
    }

    /**
     * Flags 1, 3 and 4 count as following. The shown follower count is adjusted locally rather
     * than reloaded: 10 becomes 11 after a follow, or 9 after an unfollow.
     */
    public final void onFollowResult(String userId, int followFlag) {
        userDetail.setFollowFlag(followFlag);
        boolean follow = userDetail != null && (followFlag == 1 || followFlag == 3 || followFlag == 4);
        setFollowIcon(follow);
        loadingDialog.setMessage(follow ? "关注成功" : "完成");
        loadingDialog.showCentered();
        if (follow) {
            userDetail.setFollowerNumber(userDetail.getFollowerNumber() + 1);
        } else {
            userDetail.setFollowerNumber(userDetail.getFollowerNumber() - 1);
        }
        mTvFanNum.setText(String.valueOf(userDetail.getFollowerNumber()));
        // NewUserInfoRunnable is posted to run 1000 ms later on the calling thread's looper.
        new Handler().postDelayed(new NewUserInfoRunnable(this), 1000);
    }

    public final void requestRelation(final String userId) {
        // Asks the server for the relation to userId. UserRelationObserver receives the result
        // together with that id.
        JsonObject obj = new JsonObject();
        obj.addProperty("relationUserId", userId);

        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        ApiClient.getInstance().getApiService().queryRelation(reqBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UserRelationObserver(this, userId));
    }

    public void loadPageConfig() {
        // The config request carries an empty JSON object. The LoadingDialog is dismissed through
        // dismiss2 when the stream completes or errors, and RechargeConfigCallback receives the
        // response.
        JsonObject opts = new JsonObject();

        RequestBody requestPayload = RequestBody.create(MediaType.parse("application/json"), opts.toString());

        LoadingDialog loading = new LoadingDialog(getContext());
        ApiClient.getInstance().getApiService()
                .getRechargeConfig(requestPayload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnTerminate(loading::dismiss2)
                .subscribe(new RechargeConfigCallback(this));
    }

    /**
     * 设置AppBarLayout监听
     */
    public final void setupAppBarListener() {
        // All three views feed the scroll height, so no listener is attached if any of them is
        // unbound.
        if (mAppbar == null || mToolbar == null || rlUserInfo == null) {
            return;
        }

        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fade progress is the absolute offset over the collapsible height: app bar minus
                // toolbar minus user-info block plus 15 dp. For example, a 900 px app bar, 150 px
                // toolbar, 600 px block and 45 px for 15 dp give a 195 px range. An offset of -97
                // then gives 0.497, which is a title alpha of 126.
                Float maxScroll = Float.valueOf(mAppbar.getHeight() - mToolbar.getHeight() - rlUserInfo.getHeight() + ScreenUtil.dip2px(15));
                float alphaPercentage = Float.valueOf(Math.abs(verticalOffset)) / maxScroll;

                JLog.d("状态变化 ---- " + verticalOffset);
                // At the top, the bar is fully transparent, the controls use their
                // light-background style and titleTransparent is set. The status bar style is left
                // unchanged.
                if (alphaPercentage == 0) {
                    mTopRlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb(0, 51, 51, 51));
                    mIvLeft.setImageResource(R.drawable.icon_public_close);
                    if (isSelf) {
                        mTvEdit.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                        mTvEdit.setBackgroundResource(R.drawable.bg_my_publish_withe);
                    } else {
                        mIvRight.setImageResource(R.drawable.icon_more_user_info);
                    }
                    titleTransparent = true;
                } else if (alphaPercentage >= 1) {
                    mTopRlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb(255, 51, 51, 51));
                    mIvLeft.setImageResource(R.drawable.icon_public_black);
                    if (isSelf) {
                        mTvEdit.setTextColor(mContext.getResources().getColor(R.color.white));
                        mTvEdit.setBackgroundResource(R.drawable.bg_my_publish);
                    } else {
                        mIvRight.setImageResource(R.drawable.icon_more_dark);
                    }
                    setStatusBarLight(true);
                    titleTransparent = false;
                } else {
                    // In between, the bar background and title alpha track the fraction. The
                    // controls keep the top style, and the status bar reverts to light font on
                    // black.
                    mTopRlTitle.setBackgroundColor(Color.argb((int) (alphaPercentage * 255), 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb((int) (alphaPercentage * 255), 51, 51, 51));
                    mIvLeft.setImageResource(R.drawable.icon_public_close);
                    if (isSelf) {
                        mTvEdit.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                        mTvEdit.setBackgroundResource(R.drawable.bg_my_publish_withe);
                    } else {
                        mIvRight.setImageResource(R.drawable.icon_more_user_info);
                    }
                    setStatusBarLight(false);
                    titleTransparent = false;
                }

            }

        });
    }

    /**
     * 绑定数据到View中
     * 数据操作，统一在Activity中操作
     */
    public final void bindUserInfo() {
        // Album setup runs first. When the resource list is null, it hides the loading dialog and
        // shows a placeholder image, and the remaining fields are still bound.
        setupAlbumPager();
        // 昵称
        mTxtNickName.setText(userDetail.getNickName());
        mTvTitle.setText(userDetail.getNickName());
        // 粉丝
        mTvFanNum.setText(String.valueOf(userDetail.getFollowerNumber()));
        // 关注
        mTvAttentionNum.setText(String.valueOf(userDetail.getFollowingNumber()));
        // 年龄
        mTvSexAge.setText(String.valueOf(userDetail.getAge() == null ? 0 : userDetail.getAge()));
        // 性别
        if (userDetail.getSex() != null && userDetail.getSex() == 1) {
            // Only sex 1 uses the male icon and tag. Any other value, null included, falls through
            // to the female ones.
            mIvSex.setImageResource(R.drawable.icon_man_12);
            tv_ageTag.setBackgroundResource(R.drawable.tag_age_sex_man);
        } else {
            mIvSex.setImageResource(R.drawable.icon_woman_12);
            tv_ageTag.setBackgroundResource(R.drawable.tag_age_sex);
        }
        tv_ageTag.setVisibility(View.VISIBLE);
        // 认证标签:显示认证，未认证不显示
        mTxtIdentity.setVisibility(userDetail.getVerifyType() == 2 ? View.VISIBLE : View.GONE);
        // VIP标签
        mTvVip.setVisibility(userDetail.getUserRole() == 1 ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(userDetail.getIntroduce())) {
            mTxtTips.setVisibility(View.GONE);
        } else {
            mTxtTips.setText(userDetail.getIntroduce());
            mTxtTips.setVisibility(View.VISIBLE);
        }

        // 居住地
        JLog.d("城市 ---- " + userDetail.getArea());
        if (TextUtils.isEmpty(userDetail.getArea())) {
            layout_city.setVisibility(View.GONE);
        } else {
            layout_city.setVisibility(View.VISIBLE);
            mTvCity.setText(userDetail.getArea());
        }

        // A missing distance leaves mTvLocation's current text unchanged.
        if (!TextUtils.isEmpty(userDetail.getDistance())) {
            mTvLocation.setText(userDetail.getDistance());
        }

        // The number row, whose text the click handler copies, is hidden when the detail has no
        // user id number.
        if (TextUtils.isEmpty(userDetail.getUserIdNo())) {
            layout_num.setVisibility(View.GONE);
        } else {
            layout_num.setVisibility(View.VISIBLE);
            mTvMyNum.setText(userDetail.getUserIdNo());
        }

        // Only onlineStatus 1 shows the online badge.
        layout_online.setVisibility(userDetail.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        // Flags 1, 3 and 4 show the followed icon, matching onFollowResult and toggleFollow.
        setFollowIcon(userDetail.getFollowFlag() != null && (userDetail.getFollowFlag() == 1 || userDetail.getFollowFlag() == 3 || userDetail.getFollowFlag() == 4));
    }

    /**
     * 绑定ViewPager:资料和动态
     */
    public final void setupViewPager(int dynamicNum) {
        // Both lists are rebuilt on each call, with the info tab at index 0 and the dynamic tab at
        // 1, matching setTabSelected's 0 and 1.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // 第一个Tab
        tabTitles.add("资料");
        // 第二个Tab
        tabTitles.add("动态");
        // A null userDetail still produces both tabs, built from an empty model and an empty user
        // id.
        UserInfoFragment aboutFragment = UserInfoFragment.newInstance(userDetail == null ? new UserDetailModel() : userDetail);
        PersonalDynamicFragment dynamicFragment = PersonalDynamicFragment.newInstance(userDetail == null ? "" : userDetail.getUserId());
        fragments.add(aboutFragment);
        fragments.add(dynamicFragment);

        mViewPager.setCurrentItem(0);
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        // The offscreen limit equals the fragment count, 2, so neither tab is destroyed when
        // switching between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new NewUserPageChangeListener(this));
        // The scroll listener is attached after the pager is set up. The dynamic count is shown in
        // brackets, so 5 reads as (5).
        setupAppBarListener();
        mTvDynamicNum.setText("(" + dynamicNum + ")");
        mLayoutInfo.setOnClickListener(new FirstTabClickListener(this));
        mLayoutDynamic.setOnClickListener(new SecondTabClickListener(this));
    }

    /**
     * 关注／取消关注
     */
    public final void requestFollow(final String userId, final int operateType) {

        // operateType carries the follow direction, and toggleFollow sends 1. UserStringObserver
        // receives the result together with userId.
        JsonObject obj = new JsonObject();
        obj.addProperty("relationUserId", userId);
        obj.addProperty("operateType", operateType);

        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        ApiClient.getInstance().getApiService().operateFollow(reqBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UserStringObserver(this, userId));
    }

    public final void checkUnlockResource(int resourceType, String id) {
        ApiRequests.getInstance();
        // The relation check uses the profile's user id. The resource type and id travel inside
        // WechatViewCallback.
        ApiRequests.fetchUserRelation(this, userDetail.getUserId(), new WechatViewCallback(this, resourceType, id));

    }

    /**
     * 充金币解锁
     * @param resourceType 解锁类型
     * @param id 资源ID
     * @param balanceAmount 需要的余额
     */
    public final void showRechargeDialog(int resourceType, String id, String balanceAmount){
        // Requires balance to be loaded. The dialog gets the needed amount, the current recharge
        // balance and a listener carrying the same type and id.
        UnlockContactDialog unlockDialog = new UnlockContactDialog(this, balanceAmount,
                balance.getRechargeBalanceAmount(), resourceType,
                new NewUserGiftClickListener(this, balanceAmount, resourceType, id)
        );
        unlockDialog.showAsFullWidth();
    }

    public final void checkPayAndOpen(int resourceType, String id) {
        // 微信已付费，直接查看
        if (resourceType == wechatType && userDetail.getPayForWechatStatus() == 1) {
            requestResourceUnlock(resourceType, id, false);
            return;
        }
        // Otherwise the flow continues only once balance, rechargeConfig and its data are all
        // loaded. Until then the call does nothing.
        if (balance != null && rechargeConfig != null && rechargeConfig.data != null) {
            String itemPrice;
            if (resourceType == 1) {
                itemPrice = rechargeConfig.data.payForPicCoins;
            } else if (resourceType == 2) {
                itemPrice = rechargeConfig.data.payForVideoCoins;
            } else {
                itemPrice = rechargeConfig.data.payForWechatCoins;
            }
            checkUnlockResource(resourceType, id);
        }
    }

    public final void checkBenefit(int resourceType, String id, QueryUserBenefitSurplusTimes benefitSurplusTimes) {
        // Stored because consumeQuota reads these counts later, so this method must run before it.
        this.benefitTimes = benefitSurplusTimes;
        String itemPrice;
        RechargeConfigDto conf = rechargeConfig.data;
        // The price follows the resource type: 1 picks the picture price, 2 the video price, and
        // any other value the WeChat price.
        if (resourceType == picType) {
            itemPrice = conf.payForPicCoins;
        } else if (resourceType == videoType) {
            itemPrice = conf.payForVideoCoins;
        } else {
            itemPrice = conf.payForWechatCoins;
        }
        // A remaining benefit unlocks without payment, with showTip true for members. For WeChat
        // any non-zero count qualifies; for pictures and videos only a positive count does.
        if (resourceType == wechatType && benefitTimes.getSurplusWechatCount() != 0) {
            // 微信权益
            requestResourceUnlock(resourceType, id, prefs.getInt(PrefKeys.MEMBER_STATUS, 0) == 1);
        } else if (resourceType == picType && benefitSurplusTimes.getSurplusPicCount() > 0) {
            // 图片
            requestResourceUnlock(resourceType, id, prefs.getInt(PrefKeys.MEMBER_STATUS, 0) == 1);
        } else if (resourceType == videoType && benefitSurplusTimes.getSurplusVideoCount() > 0) {
            // 视频
            requestResourceUnlock(resourceType, id, prefs.getInt(PrefKeys.MEMBER_STATUS, 0) == 1);
        } else {
            // With no benefit left, a price dialog opens. The formatted text must be at least 16
            // plus the price length characters long. The first 16 characters are dark, the price
            // range is accent-coloured and the rest is dark again; a price of 30 colours
            // characters 16 and 17.
            if (prefs.getInt(PrefKeys.MEMBER_STATUS, 0) == 1) {
                SpannableString string = new SpannableString(getResources().getString(R.string.info_pay_vip_tip, itemPrice));
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 16, 16 + itemPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 16 + itemPrice.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                payDialog = new CommonDialog(this, string, null, "继续查看" , new NewUserConfirmListener(this, resourceType, id, itemPrice));
                payDialog.showFullWidth();
            } else {
                SpannableString string = new SpannableString(getResources().getString(R.string.info_pay_tip, itemPrice));
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 16, 16 + itemPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#161314")), 16 + itemPrice.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Non-members get two choices, continue paying or the membership option, both
                // handled by NewUserBuyVipListener. Members get only the single continue button
                // with NewUserConfirmListener.
                payDialog = new CommonDialog(mContext, string, "继续付费查看", "会员免费看", new NewUserBuyVipListener(this, resourceType, id, itemPrice));
                payDialog.showFullWidth();
            }
        }
    }

    /**
     * Fetches the account balance with an empty JSON body. The type, id and price are passed
     * unchanged to NewUserBalanceObserver.
     */
    public void requestPayConfig(int resourceType, String id, String itemPrice) {
        JsonObject obj = new JsonObject();

        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        ApiClient.getInstance().getApiService().getAccountBalance(reqBody)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new NewUserBalanceObserver(this, resourceType, id, itemPrice));
    }


    /**
     * 查看资源
     * type 1=图片，2=视频，3=微信
     */
    public final void requestResourceUnlock(final int resourceType, final String resourceCode, final boolean showTip) {
        // The server receives the resource code and type. NewUserVideoObserver is given the type
        // and whether to show a tip.
        JsonObject obj = new JsonObject();
        obj.addProperty("resourceCode", resourceCode);
        obj.addProperty("resourceType", resourceType);

        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        ApiClient.getInstance().getApiService().viewResource(reqBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new NewUserVideoObserver(this, resourceType, showTip));
    }

    public final void consumeQuota(final String code, int resourceType, boolean useVip) {
        // benefitTimes from the preceding checkBenefit gives the remaining free count, and the
        // toast shows it minus this use: 3 left shows 2. Members see the VIP wording. Pictures and
        // videos then replace the album item at resourceIndex with the unlocked code.
        if (resourceType == picType) {
            if (useVip && benefitTimes.getSurplusPicCount() > 0) {
                ToastUtils.showToast(getResources().getString(R.string.vip_left_free_times, "" + (benefitTimes.getSurplusPicCount() - 1)));
            } else if (benefitTimes.getSurplusPicCount() > 0) {
                ToastUtils.showToast(getResources().getString(R.string.left_free_times, "" + (benefitTimes.getSurplusPicCount() - 1)));
            }
            updateAlbumItem(resourceIndex, code, useVip, picType);
        } else if (resourceType == videoType) {
            if (useVip && benefitTimes.getSurplusVideoCount() > 0) {
                ToastUtils.showToast(getResources().getString(R.string.vip_left_free_times, "" + (benefitTimes.getSurplusVideoCount() - 1)));
            } else if (benefitTimes.getSurplusVideoCount() > 0) {
                ToastUtils.showToast(getResources().getString(R.string.left_free_times, "" + (benefitTimes.getSurplusVideoCount() - 1)));
            }
            updateAlbumItem(resourceIndex, code, useVip, videoType);
        } else if (resourceType == wechatType) {
            // A member with WeChat benefit left gets the success dialog showing the count after
            // this use; everyone else gets the coin-paid dialog. Marking the WeChat contact as
            // paid lets checkPayAndOpen unlock it directly next time.
            if (useVip && benefitTimes.getSurplusWechatCount() > 0) {
                CopyWechatSuccessDialog copyWechatSuccessDialog = new CopyWechatSuccessDialog(this, benefitTimes != null ? "" + (benefitTimes.getSurplusWechatCount() - 1) : "0", code);
                copyWechatSuccessDialog.showFullWidth();
            } else {
                CopyWechatYanBiDialog copyWechatYanBiDialog = new CopyWechatYanBiDialog(this, code);
                copyWechatYanBiDialog.showFullWidth();
            }
            userDetail.setPayForWechatStatus(1);
        }
    }

    public void updateAlbumItem(int position, String code, boolean useVip, int resourceType) {
        // position must be a valid index of the resource list. The item gets pay status 0 and the
        // unlocked code as its URL.
        AlbumVO vo = userDetail.getResourceList().get(position);
        vo.setAlbumPayStatus(0);
        vo.setAlbumUrl(code);
        if (resourceType == picType) {
            vo.setAlbumType(picType);
        } else if (resourceType == videoType) {
            vo.setAlbumType(videoType);
        }
        AlbumPagerAdapter adapter = (AlbumPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            // Pictures are redrawn with refreshItemAt and videos with refreshItem using the
            // updated item. Other types change only the data.
            if (resourceType == picType) {
                adapter.refreshItemAt(position);
            } else if (resourceType == videoType) {
                adapter.refreshItem(position, vo);
                JLog.d("查看视频 --5--- " + resourceType);
                JLog.d("查看视频 --6--- " + position);
            }
        }
    }

    public final void setupAlbumPager() {
        // A null list leaves the album pager empty. The loading dialog is hidden and the header
        // shows the no-data image.
        List<AlbumVO> albums = userDetail.getResourceList();
        if (albums == null) {
            hideLoadingDialog();
            mIvHeadView.setImageResource(R.drawable.bg_default_no_data);
            return;
        }
        AlbumVO vo = new AlbumVO();
        vo.setAlbumPayStatus(0);
        vo.setAlbumType(1);
        vo.setAlbumUrl(userDetail.getPicUrl());
        // The adapter, the page listener and the indicators all receive the same list, so their
        // positions refer to the same items.
        AlbumPagerAdapter adapter = new AlbumPagerAdapter(this, albums, new AlbumPageCallback(this, albums));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new AlbumPageChangeListener(this, albums, adapter));
        viewPager.setCurrentItem(0);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        setupIndicators(albums);
    }

    public final void setupIndicators(List<AlbumVO> albums) {
        // The array has one slot per item. With a single item no dot is created and its slot stays
        // null, and an empty list creates no dots at all. The first dot starts focused, and the
        // loading dialog is hidden in every case.
        indicators = new ImageView[albums.size()];
        // 只有一张时不显示指示器
        for (int i = 0; i < albums.size(); i++) {
            if (albums.size() != 1) {
                currentIndicator = new ImageView(this);
                //设置小圆点的布局大小
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置小圆点左右之间的间隔
                params.setMargins(5, 0, 5, 0);
                currentIndicator.setLayoutParams(params);

                //将生成的图片添加到集合中
                indicators[i] = currentIndicator;
                //设置默认第一张图片为选中
                if (i == 0) {
                    currentIndicator.setBackgroundResource(R.drawable.user_indicator_focused);
                } else {
                    currentIndicator.setBackgroundResource(R.drawable.user_indicator_normal);
                }
                //添加到布局中
                mViewGroup.addView(indicators[i]);
            }
        }

        hideLoadingDialog();
    }

    public final void setFollowIcon(boolean follow) {
        // Called from bindUserInfo and onFollowResult. It does nothing when the view is not bound.
        if (mIvAttention == null) {
            return;
        }

        if (follow) {
            mIvAttention.setImageResource(R.drawable.user_info_attention);
        } else {
            mIvAttention.setImageResource(R.drawable.user_info_no_attention);
        }
    }


    /**
     * 设置状态栏颜色
     * @param dark 是否浅色状态栏
     */
    public void setStatusBarLight(boolean dark) {
        // Caching the last applied state stops the scroll listener from reinitialising
        // ImmersionBar on every offset change. A change switches to dark font on white, or to
        // light font on black.
        if (statusBarLight == dark) {
            return;
        }
        statusBarLight = dark;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(dark);
        immersionBar.statusBarColor(dark ? R.color.white : R.color.black);
        immersionBar.init();
    }


    @Override
    public MvpPresenter createPresenter() {
        // No presenter is used; requests go straight through ApiClient, ApiClient2 and
        // ApiRequests.
        return null;
    }

    /**
     * The static methods from here to the end give classes that hold only the activity reference
     * direct access to its fields and steps. Each setter returns the value it stored.
     */
    public static UserDetailModel getUserDetail(NewUserInfoActivity activity) {
        return activity.userDetail;
    }

    public static UserDetailModel setUserDetail(NewUserInfoActivity activity, UserDetailModel userDetail) {
        activity.userDetail = userDetail;
        return userDetail;
    }

    /**
     * Every static method here whose name ends in Context returns the same mContext.
     */
    public static Context hostContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context ownerContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static CommonDialog getUnfollowDialog(NewUserInfoActivity activity) {
        return activity.unfollowDialog;
    }

    public static void callDismissLoading(NewUserInfoActivity activity) {
        activity.dismissLoading();
    }

    public static Context activityContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context screenContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context pageContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context callerContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context localContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context currentContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static ImageView[] getIndicators(NewUserInfoActivity activity) {
        return activity.indicators;
    }

    public static CommonDialog getPayDialog(NewUserInfoActivity activity) {
        return activity.payDialog;
    }

    public static Context boundContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static AccountBalanceModel getBalance(NewUserInfoActivity activity) {
        return activity.balance;
    }

    public static void callBindUserInfo(NewUserInfoActivity activity) {
        activity.bindUserInfo();
    }

    public static int getCounter(NewUserInfoActivity activity) {
        return activity.counter;
    }

    /**
     * Postfix increment: it returns the old value, so 4 is returned while counter becomes 5.
     */
    public static int incrementCounter(NewUserInfoActivity activity) {
        return activity.counter++;
    }

    public static Context attachedContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context activeContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static PopupWindow getMoreMenu(NewUserInfoActivity activity) {
        return activity.moreMenu;
    }

    public static Context reportContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static boolean isInBlackList(NewUserInfoActivity activity) {
        return activity.inBlackList;
    }

    public static void callRemoveBlack(NewUserInfoActivity activity) {
        activity.removeBlack();
    }

    public static Context blacklistContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context parentContext(NewUserInfoActivity activity) {
        return activity.mContext;
    }

    public static void callOnFollowResult(NewUserInfoActivity activity, String userId, int followFlag) {
        activity.onFollowResult(userId, followFlag);
    }

    public static void callSetupViewPager(NewUserInfoActivity activity, int dynamicNum) {
        activity.setupViewPager(dynamicNum);
    }

    public static void callRequestFollow(NewUserInfoActivity activity, String userId, int operateType) {
        activity.requestFollow(userId, operateType);
    }

    public static void callRequestRelation(NewUserInfoActivity activity, String userId) {
        activity.requestRelation(userId);
    }

    public static int setResourceIndex(NewUserInfoActivity activity, int resourceIndex) {
        activity.resourceIndex = resourceIndex;
        return resourceIndex;
    }

    public static void callCheckPayAndOpen(NewUserInfoActivity activity, int resourceType, String id) {
        activity.checkPayAndOpen(resourceType, id);
    }

    public static RechargeConfigRespDto setRechargeConfig(NewUserInfoActivity activity, RechargeConfigRespDto rechargeConfig) {
        activity.rechargeConfig = rechargeConfig;
        return rechargeConfig;
    }

    public static void callCheckBenefit(NewUserInfoActivity activity, int resourceType, String id,
            QueryUserBenefitSurplusTimes benefitSurplusTimes) {
        activity.checkBenefit(resourceType, id, benefitSurplusTimes);
    }

    public static AccountBalanceModel setBalance(NewUserInfoActivity activity, AccountBalanceModel balance) {
        activity.balance = balance;
        return balance;
    }

    public static void callShowRechargeDialog(NewUserInfoActivity activity, int resourceType, String id, String balanceAmount) {
        activity.showRechargeDialog(resourceType, id, balanceAmount);
    }

    public static void callRequestResourceUnlock(NewUserInfoActivity activity, int resourceType, String resourceCode, boolean showTip) {
        activity.requestResourceUnlock(resourceType, resourceCode, showTip);
    }

    public static void callConsumeQuota(NewUserInfoActivity activity, String code, int resourceType, boolean useVip) {
        activity.consumeQuota(code, resourceType, useVip);
    }

    /**
     * Lets callbacks update the cached flag that the block handler reads. showMoreMenu also
     * refreshes this flag on each open.
     */
    public static boolean setInBlackList(NewUserInfoActivity activity, boolean inBlackList) {
        activity.inBlackList = inBlackList;
        return inBlackList;
    }
}
