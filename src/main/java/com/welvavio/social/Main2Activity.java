/*
 * Main screen of the app: a four-tab bottom bar whose buttons switch between fragments, with many
 * screen-wide events arriving on EventBus and handled on the main thread. It also does several
 * background jobs. It keeps location updates running when permission is granted and reacts to
 * custom IM notifications about gifts and snap messages. It routes deep links and shows audit and
 * guide dialogs. It uploads posts saved in the local database one at a time. That upload flow
 * shares currentDynamicCode, dynamicStack, localResources and uploadProgress across the presenter
 * callbacks, the EventBus handlers and a 15-second watchdog handler. initView must build menus,
 * fragments and tabViews before selectTab does anything. initDynamicUpload reads prefs, which is
 * assigned in initData.
 */
package com.welvavio.social;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.utils.CollectionsUtil;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orm.SugarRecord;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.home.view.ToastActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.icon.LauncherIconService;
import com.welvavio.social.login.RealityActivity;
import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.model.Menus2Model;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.message.MessageFragment;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.square.SquareFragment;

import cn.jpush.android.api.JPushInterface;

import app.util.CommonUtils;
import app.social.core.BannerClickListener;
import app.social.core.DialogActionListener;
import app.social.core.DynamicStatusCallback;
import app.social.core.FirstResumeTask;
import app.social.core.GiftMessageCallback;
import app.social.core.ManCompleteCallback;
import app.social.core.RegisterInfoCallback;
import app.social.core.TabClickListener;
import app.core.SnapChatMessageCallback;
import app.social.core.UploadAllCallback;
import app.social.core.UploadTask;
import app.social.core.UserStatusCallback;
import app.base.BaseMvpActivity;
import app.event.TimeLimitBean;
import app.event.TagBean;
import app.event.FirstDynamicGuideEvent;
import app.event.ReportBean;
import app.event.TalkInfoHolder;
import app.event.CounterBean;
import app.event.TitleBean;
import app.event.LabelBean;
import app.event.VisibleBean;
import app.event.ChatRecord;
import app.event.FlagBean;
import app.event.ToggleBean;
import app.event.FeedItem;
import app.event.NameAvatarBean;
import app.event.CountedFlagBean;
import app.login.presenter.PolicyPresenterImpl;
import app.login.presenter.PolicyCallbackView;
import app.net.callback.DynamicRequests;
import app.net.callback.ApiClient;
import app.core.picker.UploadManager;
import app.util.AppConfig;
import app.constant.AppConstants;
import app.util.AsyncRunner;
import app.home.dialog.CompleteProfileDialog;
import app.home.dialog.CommonDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the view for PolicyPresenterImpl, whose policy callbacks drive the upload of each
 * resource, and as the listener that receives location updates.
 */
public class Main2Activity extends BaseMvpActivity<PolicyPresenterImpl> implements PolicyCallbackView, AMapLocationListener {
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.viewPagerIV)
    public ImageView viewPagerIV;
    /**
     * Static, so it is shared by every instance of this screen; handlers check activityRef and
     * replace it when it does not point to the current activity.
     */
    public static Handler refreshHandler;
    /**
     * Index into fragments, menus and tabViews, which all use the same order: 0 home, 1 square, 2
     * message, 3 personal.
     */
    public int currentTab;
    public long lastBackPressTime;
    /**
     * Filled in initView in menu order; selectTab and onResume use the list index as the tab
     * position.
     */
    public List<BaseMVPFragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * messageBadge comes from the message tab view and personRedDot from the personal tab view;
     * both stay null until initView has run.
     */
    public TextView messageBadge, personRedDot;
    /**
     * Set when initData already registered a push id, so the later TitleBean event does not
     * register a second time.
     */
    public boolean hasPushRegId;
    //banner
    public int bannerIndex;//当前位置
    /**
     * Three guide drawables chosen by showBanner; bannerIndex points into this array.
     */
    public int[] bannerIcons;
    /**
     * Resources of the post in currentDynamicCode, loaded from the database; uploadDynamic and the
     * policy callbacks match entries by path, resource id or post id.
     */
    public List<LocalResourceModel> localResources;//上传的
    public UploadManager uploader;//获取policy并上传
    public CompleteProfileDialog guideView;//男性完善资料引导
    public List<Menus2Model> menus = new ArrayList<>();
    public CommonDialog dialog;//审核结果弹窗
    /**
     * An empty value means no post is uploading, and onRefreshDynamicEvent tests for that before
     * it starts a new upload at once.
     */
    public String currentDynamicCode;//当前上传自动触发的动态 code

    /**
     * Entry point used by onNewIntent and deep links; it only forwards to selectTab.
     */
    public void switchTab(int showPosition) {
        selectTab(showPosition);
    }

    @Override
    public PolicyPresenterImpl createPresenter() {
        return new PolicyPresenterImpl();
    }

    /**
     * Acts only on giftType 2 and writes a local tip into the robotId session. Sender is this
     * account: state 2 gives the expired-and-refunded tip with the gift name, state 1 gives the
     * accepted tip. Any other sender: only state 2 gives the not-received tip. Example: giftType
     * 2, state 1, sent by someone else, so nothing is written.
     */
    public void handleGiftMessage(int giftType, String robotId, int giftState, IMMessage message) {
        // The current IM account is read from preferences; an empty default never equals a real
        // sender, so the message falls into the receiver branch.
        String myAccid = AppConfig.INSTANCE.sharedPreferences.getString("imAccount", "");
        if (giftType == 2 && message.getFromAccount().equals(myAccid)) {
            if (giftState == 2) {
                // The cast needs the message attachment to be a GiftMsgAttachment, since the gift
                // name is read from it.
                sendTipMessage(robotId, String.format("您送出%s礼物，已超时失效，金额已退回至您的颜币账户",
                        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.giftName));
            } else if (giftState == 1) {
                sendTipMessage(robotId, "TA收下了您的礼物");
            }
        } else if (giftType == 2 && giftState == 2) {
            sendTipMessage(robotId, String.format("TA送出%s礼物您未接收已超时",
                    ((GiftMsgAttachment) message.getAttachment()).sendGiftData.giftName));
        }

    }

    /**
     * Builds a P2P tip in the imAccount session, marks it already successful, and saves it only to
     * the local message store.
     */
    public void sendTipMessage(String imAccount, String content) {
        IMMessage msg = MessageBuilder.createTipMessage(imAccount, SessionTypeEnum.P2P);
        msg.setContent(content);
        msg.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // Keeps these system-style tips from raising the session's unread count.
        config.enableUnreadCount = false;
        msg.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
    }

    /**
     * Registered by onSetImRegisterEvent and removed in onDestroy. The payload is JSON with a type
     * field. Type 2 with data.size -1 hands the message named by messageId to
     * SnapChatMessageCallback. Type 3 hands the gift message and its data to GiftMessageCallback.
     * Any other type is ignored.
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            if (message.getContent() == null) {
                return;
            }
            message.getContent();
            // getIntValue returns 0 when type is missing, so such notifications match neither
            // branch.
            JSONObject jsonObject = JSON.parseObject(message.getContent());
            int type = jsonObject.getIntValue("type");
            if (type == 2) {
                JSONObject data = jsonObject.getJSONObject("data");
                int imDataSize = data.getInteger("size");
                // Only a size of -1 triggers the lookup; any other size in a type 2 notice does
                // nothing.
                if (imDataSize == -1) {
                    String mid = data.getString("messageId");//messageId
                    List<String> set = new ArrayList<>();
                    set.add(mid);
                    // The IM lookup is by UUID list, so the single id is wrapped in a one-element
                    // list.
                    NIMClient.getService(MsgService.class).queryMessageListByUuid(set).setCallback(new SnapChatMessageCallback(Main2Activity.this));
                }
            } else if (type == 3) {//用户礼物状态
                JSONObject data = jsonObject.getJSONObject("data");
                String mid = data.getString("messageId");//礼物消息
                // A gift-status notice without messageId cannot be matched to a message, so it is
                // dropped.
                if (mid == null) {
                    return;
                }
                List<String> set = new ArrayList<>();
                set.add(mid);
                NIMClient.getService(MsgService.class).queryMessageListByUuid(set).setCallback(new GiftMessageCallback(Main2Activity.this, data));
            }
        }
    };

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        // Registration here pairs with the unregister in onDestroy; every @Subscribe method below
        // relies on it.
        EventBus.getDefault().register(this);
        //获取FragmentManager
        fragmentManager = getSupportFragmentManager();
        //请求定位
        if (EasyPermissions.hasPermissions(this, AppConstants.LOCATION_PERMISSION)) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
                locationOption.setInterval(1000 * 30);//定位间隔时间
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception ignored) {
            }
        }

        // Builds four menu models with types 1 to 4 and titles for home, square, message and mine.
        // They share one checked and one normal text colour but each has its own pair of icons.
        fragments = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            Menus2Model mm = new Menus2Model();
            mm.type = i;
            mm.textColorChecked = "#2B2A26";
            mm.textColor = "#808080";
            if (i == 1) {
                mm.title = "首页";
                mm.iconInt = R.drawable.icon_home_first;
                mm.iconCheckedInt = R.drawable.icon_home_first_selected;
            } else if (i == 2) {
                mm.title = "广场";
                mm.iconInt = R.drawable.tabbar_prod_find_normal;
                mm.iconCheckedInt = R.drawable.tabbar_prod_find_selected;
            } else if (i == 3) {
                mm.title = "消息";
                mm.iconInt = R.drawable.tabbar_msg_normal;
                mm.iconCheckedInt = R.drawable.tabbar_msg_selected;
            } else if (i == 4) {
                mm.title = "我的";
                mm.iconInt = R.drawable.tabbar_prod_mine_normal;
                mm.iconCheckedInt = R.drawable.tabbar_prod_mine_selected;
            }

            menus.add(mm);
        }

        // Inflates one tab view per menu. Each starts with its checked icon until selectTab(0)
        // sets the real icon states.
        for (int i = 0; i < menus.size(); i++) {
            Menus2Model menuModel = menus.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.fragment_tab_bg, llRoot, false);
            ((TextView) v.findViewById(R.id.tv_tab_b_title)).setText(menuModel.title);
            v.findViewById(R.id.v_tab_b_icon).setBackground(getResources().getDrawable(menuModel.iconCheckedInt));

            // The red flag is a Boolean and may be null, so both null and false hide the badge.
            if (menuModel.red != null && menuModel.red) {
                v.findViewById(R.id.tv_message_num).setVisibility(View.VISIBLE);
            } else {
                v.findViewById(R.id.tv_message_num).setVisibility(View.GONE);
            }
            // The listener gets the menu index, so a click selects the tab at the same position in
            // fragments.
            v.setOnClickListener(new TabClickListener(this, i));
            if (menuModel.type == 1) {
                // Lookup by TAG reuses a fragment the FragmentManager still holds, for example
                // after recreation. It can only succeed if TAG equals the simple class name that
                // selectTab uses as the tag when adding.
                HomeTabFragment fragment = (HomeTabFragment) fragmentManager.findFragmentByTag(HomeTabFragment.TAG);
                if (fragment == null) {
                    fragment = new HomeTabFragment();
                }
                fragments.add(fragment);
            } else if (menuModel.type == 2) {
                SquareFragment squareFragment = (SquareFragment) fragmentManager.findFragmentByTag(SquareFragment.TAG);
                if (squareFragment == null) {
                    squareFragment = new SquareFragment();
                }
                fragments.add(squareFragment);
            } else if (menuModel.type == 3) {
                // Only the message tab keeps a reference to its count badge, and only the personal
                // tab to its red dot.
                messageBadge = v.findViewById(R.id.tv_message_num);
                MessageFragment fragment = (MessageFragment) fragmentManager.findFragmentByTag(MessageFragment.TAG);
                if (fragment == null) {
                    fragment = new MessageFragment();
                }
                fragments.add(fragment);
            } else if (menuModel.type == 4) {
                personRedDot = v.findViewById(R.id.tv_message_num_personal);
                PersonalFragment fragment = (PersonalFragment) fragmentManager.findFragmentByTag(PersonalFragment.TAG);
                if (fragment == null) {
                    fragment = new PersonalFragment();
                }
                fragments.add(fragment);
            }
            // tabViews gets entries in the same order as menus and fragments, which selectTab
            // depends on.
            tabViews.add(v);
            llRoot.addView(v);
        }
        // Shows the home tab first and sets every tab's colours and icons.
        selectTab(0);

    }

    public List<View> tabViews = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main2;
    }

    /**
     * Assigns prefs, which the upload flow needs. It sets the analytics user id only when one is
     * stored.
     */
    @Override
    public void initData() {
        super.initData();
        prefs = AppConfig.INSTANCE;
        //设置统计用户ID
        if (!TextUtils.isEmpty(prefs.getString(AppConstants.USER_ID_KEY, ""))) {
            AbstractGrowingIO.getInstance().setUserId(prefs.getString(AppConstants.USER_ID_KEY, ""));
        }
        //极光
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(this))) {
            hasPushRegId = true;
            DynamicRequests.registerPush(this, JPushInterface.getRegistrationID(this));
        }


    }

    /**
     * Handles intents delivered to an existing instance. A tabIndex extra (default -1, meaning
     * none) switches tabs, and any data URI goes to handleDeepLink.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            int showPosition = b.getInt("tabIndex", -1);
            if (showPosition != -1) {
                switchTab(showPosition);
            }
        }
        if (intent.getData() != null) {
            handleDeepLink(intent);
        }
    }

    public AppConfig prefs;

    /**
     * Static launcher that passes the wanted tab under the tabIndex key, which onNewIntent reads
     * back.
     */
    public static void start2(Context context, int showPosition) {
        Intent intent = new Intent(context, Main2Activity.class);
        Bundle b = new Bundle();
        b.putInt("tabIndex", showPosition);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * The event's title carries the push registration id; it is used only when initData found
     * none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPushRegisterIdEvent(TitleBean e) {
        if (!hasPushRegId) {
            DynamicRequests.registerPush(this, e.title);
        }
    }

    /**
     * Begins delivery of custom IM notifications to customNotificationObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetImRegisterEvent(VisibleBean e) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(ReportBean e) {
        this.finish();
    }

    /**
     * When the women dialog type is 2, builds the not-yet-approved dialog. In any case it shows
     * whatever dialog was built last, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWomenDialogEvent(FeedItem e) {
        if (AppConstants.WOMEN_DIALOG_TYPE == 2) {
            dialog = showAuditDialog(true, 2);
        }
        if (dialog != null) {
            dialog.showFullWidth();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrHidePersonRedEvent(ToggleBean e) {
        personRedDot.setVisibility(e.enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the men's guide on the home tab. It appears only if FEATURE_GUIDE_MAN is enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstDynamicGuideEvent(FirstDynamicGuideEvent e) {
        showBanner(1, true);
    }

    /**
     * NEW_TASK lets the match screen start with the talk info passed as an extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchDialog(TalkInfoHolder e) {
        Intent intent = new Intent(getContext(), ToastActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.EXTRA_MATCH, e.getTalkInfo());
        startActivity(intent);
    }

    /**
     * Badge rule: counts of zero or less hide it, 1 to 99 show the number, and above 99 show 99+,
     * so 150 shows "99+". The raw count also goes to LauncherIconService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMessageCountEvent(CounterBean e) {
        int count = e.value;
        messageBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        messageBadge.setText(count > 99 ? "99+" : "" + count);
        String log = "=========================main=====" + e.value;
        Intent intent = new Intent(this, LauncherIconService.class);
        intent.putExtra("count", e.value);
        startService(intent);
    }

    /**
     * Stores the newest progress object and schedules message 1 carrying it, 15 seconds later, on
     * a handler bound to this instance. When it fires, refreshPendingDynamic compares that
     * snapshot with the latest progress to detect a stalled upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicUploadItemProgressEvent(NameAvatarBean e) {
        uploadProgress = e;
        if (refreshHandler == null || ((WeakHandler) refreshHandler).activityRef.get() != this) {
            refreshHandler = new WeakHandler(this);
        }
        refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(1, uploadProgress), 15 * 1000);
    }

    @Override
    public void onResume() {
        // Only the current tab's fragment gets reporting turned on, and this happens before
        // super.onResume.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                BaseMVPFragment fragment = fragments.get(i);
                fragment.setReportEnabled(currentTab == i);
            }
        }
        super.onResume();


        // Sends two user-info requests with an empty JSON body. The first is tied to this screen's
        // lifecycle and handled by DynamicStatusCallback. The second is not tied to it and goes to
        // UserStatusCallback.
        JsonObject data = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        ApiClient.getInstance().getApiService().getUserInfo(body)
                .compose(this.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new DynamicStatusCallback(this));
        // FirstResumeTask runs 2 seconds after each resume, on a new main-thread Handler.
        new Handler().postDelayed(new FirstResumeTask(this), 2000);

        JsonObject params3 = new JsonObject();
        RequestBody body3 = RequestBody.create(MediaType.parse("application/json"), params3.toString());
        ApiClient.getInstance().getApiService().getUserInfo(body3)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UserStatusCallback(this));
        // Only the first resume rebuilds the upload queue from the database; a null code tells
        // initDynamicUpload to do so.
        if (firstResume) {
            initDynamicUpload(null);
            firstResume = false;
        }
    }

    public boolean firstResume = true;//首次 onResume 时检查本地待上传动态


    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. First press at t=0 shows the toast. A press at
        // t=1500 finishes the activity. A press at t=2500 shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            CommonUtils.showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared API client, the EventBus subscription, the IM observer and the
        // location client that this screen set up.
        ApiClient.reset();
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, false);
        //销毁定位资源
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (refreshHandler != null) {
            // Clears every queued 15-second check so none runs against this screen after it is
            // destroyed.
            refreshHandler.removeCallbacksAndMessages(null);
        }
        stopService(new Intent(this, LauncherIconService.class));
    }

    public void selectTab(int selected) {
        // Returns early before initView has built menus; tabViews and fragments would be empty
        // then as well.
        if (menus.size() == 0) return;

        for (int k = 0; k < tabViews.size(); k++) {
            View v = tabViews.get(k);

            if (k == selected) {
                ((TextView) v.findViewById(R.id.tv_tab_b_title)).setTextColor(Color.parseColor(menus.get(k).textColorChecked));
                v.findViewById(R.id.v_tab_b_icon).setBackground(getResources().getDrawable(menus.get(k).iconCheckedInt));
            } else {
                ((TextView) v.findViewById(R.id.tv_tab_b_title)).setTextColor(Color.parseColor(menus.get(k).textColor));
                v.findViewById(R.id.v_tab_b_icon).setBackground(getResources().getDrawable(menus.get(k).iconInt));
            }
        }

        currentTab = selected;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //状态栏颜色
        if (selected == 3) {
            compatStatusBar(false, "#00ffffff");
        } else {
            compatStatusBar(true, "#00ffffff");
        }
        // For the selected fragment, show it if added or else add it with its simple class name as
        // tag. Other fragments are hidden when added. Of the ones not yet added, only the message
        // and square fragments are added and hidden at once, so home and personal are created on
        // first selection.
        for (int i = 0; i < fragments.size(); i++) {
            BaseMVPFragment fragment = fragments.get(i);
            fragment.setReportEnabled(i == selected);
            if (i == selected) {
                //是否显示引导banner
                if (showBanner(selected, false) && (fragment instanceof PersonalFragment)) {
                    ((PersonalFragment) fragment).setGuideShowing(true);
                }
                this.currentTab = i;
                //该页面已经添加到容器中，则显示
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {//未添加，则添加到容器
                    ft.add(R.id.content, fragment, fragment.getClass().getSimpleName());
                }
                // When the square tab is shown, it posts FlagBean(false) if its dynamics are
                // hidden and FlagBean(true) if not; hiding an added square fragment always posts
                // true.
                if (fragment instanceof SquareFragment) {
                    if (((SquareFragment) fragment).isDynamicHidden()) {
                        EventBus.getDefault().post(new FlagBean(false));
                    } else {
                        EventBus.getDefault().post(new FlagBean(true));
                    }
                }
            } else {
                if (fragment.isAdded()) {//隐藏
                    ft.hide(fragment);
                    if (fragment instanceof SquareFragment) {
                        EventBus.getDefault().post(new FlagBean(true));
                    }
                } else {//未添加，则添加到容器后隐藏
                    if (fragment instanceof MessageFragment || fragment instanceof SquareFragment) {
                        ft.add(R.id.content, fragment, fragment.getClass().getSimpleName());
                        ft.hide(fragment);
                    }
                }
            }
        }
        //提交事务
        ft.commit();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success. Latitude, longitude, city and province are saved as strings
        // in that order. A failure only builds an error text, and any exception is ignored.
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    String a1 = aMapLocation.getLatitude() + "";//获取纬度
                    String a2 = aMapLocation.getLongitude() + "";//获取经度
                    String a3 = aMapLocation.getCity() + "";//获取城市
                    String a4 = aMapLocation.getProvince() + "";//获取省
                    String[] values = new String[]{a1, a2, a3, a4};
                    AppConfig.INSTANCE.saveLocation(values);
                } else {
                    //定位失败
                    String errText = "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo();
                }
            } catch (Exception ignored) {
            }
        }
    }

    //定位客户端
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    //动态上传流程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicEvent(LabelBean e) {
        String log = "==========onRefreshDynamicEvent===" + e;
        // Queues the post code. If it is the only queued entry and no upload is running, it is
        // popped straight away and uploaded. Otherwise it stays queued for popNextDynamic and a
        // 15-second stall check is scheduled. Example: stack empty, currentDynamicCode "" gives
        // push, pop, upload. With "A" uploading, the new code "B" stays queued.
        dynamicStack.push(e.label);
        String pushLog = "==========onRefreshDynamicEvent push后===" + dynamicStack.size() + "===" + currentDynamicCode;
        if (dynamicStack.size() == 1 && TextUtils.isEmpty(currentDynamicCode)) {//当前无上传任务时需要触发,有的话不用
            dynamicStack.pop();
            initDynamicUpload(e.label);//触发上传
        } else {
            if (refreshHandler == null || ((WeakHandler) refreshHandler).activityRef.get() != this) {
                refreshHandler = new WeakHandler(this);
            }
            refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(1, uploadProgress), 15 * 1000);
        }
    }

    /**
     * With an empty code, rebuilds dynamicStack from the database rows for this user with a
     * nonzero dynamic_code. It takes the last row pushed as current and returns early, leaving
     * currentDynamicCode unchanged, when there are none. With a code, that post becomes current.
     */
    public final void initDynamicUpload(String code) {
        if (TextUtils.isEmpty(code)) {//从本地数据库重建待上传栈
            dynamicStack = new Stack<>();
            List<DynamicRequestModelDB> requestDynamics = SugarRecord.find(DynamicRequestModelDB.class, "user_id = ? and dynamic_code != 0 ", prefs.getString(AppConstants.USER_ID_KEY, ""));
            for (DynamicRequestModelDB model : requestDynamics) {
                dynamicStack.push(model.getDynamic_code());
            }
            String stackLog = "==========nextStack initStack后 ==" + dynamicStack.size();
            if (dynamicStack.size() <= 0) return;
            currentDynamicCode = dynamicStack.pop();
        } else {
            currentDynamicCode = code;
        }
        // Loads the resources of the current post still marked is_draft, which the upload and
        // match steps below use.
        localResources = SugarRecord.find(LocalResourceModel.class, "user_id = ? and dynamic_id = ? and is_draft != 0 ", prefs.getString(AppConstants.USER_ID_KEY, ""), currentDynamicCode);
        String log = "==========autoUploadDynamic===" + currentDynamicCode + "===" + localResources.size();
        if (localResources != null && localResources.size() > 0) {
            String typeLog = "==========autoUploadDynamic===" + localResources.size() + "===Type():" + localResources.get(0).getType();
            // The first resource's type decides the upload kind for the whole post: type 2 gives
            // the video type and anything else the image type. The actual uploads run on a new
            // thread through UploadTask.
            uploader = new UploadManager(this, localResources.get(0).getType() == 2 ? app.util.UploadManager.dynamicVideoType : app.util.UploadManager.dynamicImageType, presenter);
            new Thread(new UploadTask(this)).start();
        } else {
            // A post with no resources left goes straight to submission. With zero resources both
            // counts in uploadDynamic are 0, so it submits an empty list.
            uploadDynamic(currentDynamicCode, false);
        }
    }

    //重新校验+上传
    @Override
    public void showPolicyError(String msg) {
        uploadDynamic(currentDynamicCode, false);
    }

    /**
     * Counts the current post's resources, and those with an album code count as uploaded and are
     * collected. It submits when all are uploaded, or at once when hasDeleteResource is false.
     * Example: 3 resources, 2 coded: from onPolicyResult (true) it waits, from the watchdog
     * (false) it submits the 2. Synchronized because upload callbacks and the main thread can both
     * call it.
     */
    public final synchronized void uploadDynamic(String currentDynamic, boolean hasDeleteResource) {
        List<LocalResourceModel> lrs = new ArrayList<>();
        int uploadCount = 0;
        int allCount = 0;
        for (int i = 0; i < localResources.size(); i++) {
            LocalResourceModel lr = localResources.get(i);
            if (lr.getDynamic_id().equals(currentDynamic)) {
                allCount++;
                if (!TextUtils.isEmpty(lr.getAlbum_code())) {//已有 album_code 表示上传完成
                    lrs.add(lr);
                    uploadCount++;
                }
            }
        }
        String log = "==========reCheckUploadAll===" + uploadCount + " " + allCount + "===" + hasDeleteResource;
        if (uploadCount == allCount || !hasDeleteResource) {
            DynamicRequests.reset();
            // DynamicRequests.reset() runs before each request. UploadAllCallback receives the
            // post code so it can act on the post that was submitted.
            DynamicRequests.uploadAlbums(this, currentDynamic, lrs, new UploadAllCallback(this, currentDynamic));
        }else{
            String elseLog = "==========reCheckUploadAll=else==" + currentDynamic + "===" + uploadCount + "==allCount" + allCount;
        }
    }

    @Override//上传回调
    public void onPolicyResult(boolean success, PolicyCallbackModel policyCallbackModel) {
        // Reloads from the database instead of using the cached list, so album codes saved by
        // earlier callbacks are counted by uploadDynamic.
        localResources = SugarRecord.find(LocalResourceModel.class, "user_id = ? and dynamic_id = ? and is_draft != 0 ", prefs.getString(AppConstants.USER_ID_KEY, ""), currentDynamicCode);
        for (LocalResourceModel lr : localResources) {
            String log = "==========localResourceModel save= " + policyCallbackModel.getResourceId() + "==" + lr.getResourceId();
            // Matches on the resource id that onPolicyLoaded stored, and stops at the first match.
            if (policyCallbackModel.getResourceId().equals(lr.getResourceId())) {
                String successLog = "==========localResourceModel save success= " + policyCallbackModel.getResourceId() + "==" + lr.getResourceId();
                lr.setAlbum_code(policyCallbackModel.getAlbumCode());
                lr.save();//保存当前已上传的id
                // Passing true means the post is submitted only once every resource has an album
                // code.
                uploadDynamic(lr.getDynamic_id(), true);
                break;
            }
        }
    }

    @Override//policy获取成功
    public void onPolicyLoaded(PolicyModel policyModel, PolicyCallbackRequest policyCallbackRequest) {
        for (LocalResourceModel lr : localResources) {
            if (lr.getPath().equals(policyCallbackRequest.getPath())) {//存当前资源的id
                lr.setResourceId(policyModel.getData().getResourceId());
                lr.save();
                String log = "==========localResourceModel save11= " + policyModel.getData().getResourceId() + "==" + policyCallbackRequest.getPath();
                break;
            }
        }
        uploader.uploadWithPolicy(policyModel, policyCallbackRequest);
    }

    @Override//policy获取失败
    public void onPolicyError(PolicyCallbackRequest policyCallbackRequest, String errorMsg) {
        // Finds the failed resource by its id and forces submission of the finished ones. If no
        // resource matches, nothing happens.
        for (LocalResourceModel lr : localResources) {
            if (policyCallbackRequest.getResourceId().equals(lr.getResourceId())) {
                uploadDynamic(lr.getDynamic_id(), false);
                break;
            }
        }
    }

    /**
     * wFlag 2 always gives the not-approved text. Any other value uses isLogin to choose approved
     * or rejected, and rejected changes the button text. The dialog is stored in the field and
     * returned but not shown; callers show it.
     */
    public final CommonDialog showAuditDialog(boolean isLogin, int wFlag) {
        String title;
        String commonText;
        String rightText = "知道了";
        switch (wFlag) {
            case 2:
                title = "你尚未通过审核";
                commonText = "需审核通过才能进行更多操作";
                break;
            default:
                if (isLogin) {
                    title = "审核成功";
                    commonText = "您已通过审核，开始用颜值赚钱吧";
                } else {
                    title = "审核失败";
                    commonText = "您未通过审核，请重新修改后提交";
                    rightText = "去修改";
                }
                break;
        }
        dialog = new CommonDialog(this, title, commonText, null, rightText, new DialogActionListener(this, isLogin), false, true);
        return dialog;
    }

    public final void requestRegisterInfo() {//注册信息
        // DynamicRequests.reset() runs before each request, as elsewhere; the answer goes to
        // RegisterInfoCallback.
        DynamicRequests.reset();
        DynamicRequests.fetchRegisterInfo(this, "", new RegisterInfoCallback(this));
    }

    /* getRegisterInfo*/
    public void onRegisterStep(RegisterStep item) {
        // Dismisses the stored audit dialog first, so a dialog must already have been built
        // through showAuditDialog.
        dialog.dismiss();
        // Example: audit status 0 with sex 2 passes; status 1 or 2, or sex 1, stops here.
        if (item.getAuditStatus() != 2 && item.getAuditStatus() != 1 && item.getSex() != 1) {//男性或已通过不予跳转
            AppConstants.IS_REGISTERING = true;
            final RegisterDetail info = new RegisterDetail();
            info.setUserId(item.getUserId());
            info.setSex(item.getSex());
            info.setHeadPic(item.getHeadPic());
            info.setHeadPicCode(item.getHeadPicCode());
            info.setAge(item.getAge());
            info.setBirthday(item.getBirthday());
            info.setWechatId(item.getWechatId());
            info.setNickName(item.getNickName());
            info.setAuditStatus(item.getAuditStatus());
            info.setAlbums(item.getResourceList());
            info.setRealityVerifySet(item.getRealityVerifySet());
            info.setRealityResourceList(item.getRealityResourceList());
            info.setAblumAuditFlag(item.isAblumAuditFlag());
            info.setRealityVerifyAuditFlag(item.getRealityVerifyAuditFlag());
            // Opens the first unfinished registration step. No WeChat approval opens the detail
            // screen. No album approval opens the photo screen. Otherwise the reality screen opens
            // if the reality check is incomplete, and if none of these applies no screen opens.
            if (item.getWechatAuditFlag() == false) {
                Intent intent2 = new Intent(this, RegisterDetailActivity.class);
                intent2.putExtra("detail", info);
                startActivity(intent2);
            } else {
                if (item.isAblumAuditFlag() == false) {
                    Intent intent2 = new Intent(this, RegisterPhotoActivity.class);
                    intent2.putExtra("detail", info);
                    startActivity(intent2);
                } else {
                    // The reality check counts as incomplete when any of these holds: the setting
                    // is null or 0, the audit flag is null or false, the resource list is empty,
                    // or the first item's status is null or 0.
                    if (info.getRealityVerifySet() == null || info.getRealityVerifySet() == 0 || info.getRealityVerifyAuditFlag() == null || !info.getRealityVerifyAuditFlag() || CollectionsUtil.isEmpty(info.getRealityResourceList()) || info.getRealityResourceList().get(0).getAuditStatus() == null || info.getRealityResourceList().get(0).getAuditStatus() == 0) {
                        Intent intent2 = new Intent(this, RealityActivity.class);
                        intent2.putExtra("detail", info);
                        startActivity(intent2);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicUploadFailEvent(TagBean e) {
        uploadDynamic(currentDynamicCode, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMenuSuccessEvent(TimeLimitBean e) {
        throw new NullPointerException();

    }

    /**
     * Latest upload progress, holding a code in name and a progress value in avatar; it starts as
     * ("0","0") and each progress event replaces the object.
     */
    public NameAvatarBean uploadProgress = new NameAvatarBean("0", "0");
    public NameAvatarBean checkedProgress = uploadProgress;//定时器触发时对比的 code 与 progress
    /**
     * Post codes waiting to upload; as a stack, the code pushed last is uploaded first.
     */
    public Stack<String> dynamicStack = new Stack<>();

    /**
     * Holds the activity only weakly, so a check queued for 15 seconds does not keep a destroyed
     * screen in memory. Each message carries a progress snapshot for comparison.
     */
    private static class WeakHandler extends Handler {
        public final WeakReference<Main2Activity> activityRef;

        public WeakHandler(Main2Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Main2Activity activity = activityRef.get();
            super.handleMessage(msg);
            // The activity may already be collected when a delayed message arrives; then the check
            // is skipped.
            if (activity == null) {
                return;
            }
            // Without a snapshot in the message, it compares the latest progress with itself,
            // which always counts as stalled.
            activity.checkedProgress = msg.obj instanceof NameAvatarBean ? (NameAvatarBean) msg.obj : activity.uploadProgress;
            refreshPendingDynamic(activity);
        }
    }

    /**
     * If the latest progress equals the snapshot in both code and progress, nothing arrived in 15
     * seconds. Then submission is forced unless the code is "100". Example: snapshot ("A","40")
     * and latest ("A","40") forces submission; latest ("A","60") does nothing.
     */
    public static void refreshPendingDynamic(Main2Activity activity) {
        String actCode = activity.checkedProgress.name;
        String actProgress = activity.checkedProgress.avatar;
        String log = "============refresh15秒后=" + activity.uploadProgress.name
                + "=" + activity.uploadProgress.avatar + "==" + activity.uploadProgress;
        if (activity.uploadProgress.name.equals(actCode)
                && activity.uploadProgress.avatar.equals(actProgress)) {//同code且同progress，重校验+触发下一个
            if (!actCode.equals("100")) {
                String nextLog = "============refresh15秒后 刷新下一条=" + activity.uploadProgress.name
                        + "=" + activity.uploadProgress.avatar + "==" + activity.uploadProgress;
                activity.uploadDynamic(activity.currentDynamicCode, false);
            }
        }
    }

    /**
     * 处理tab Banner
     */
    public final boolean showBanner(int tabIndex, boolean isLogin) {
        if (tabIndex == 1) {
            if (isLogin) {
                if (!AppConfig.INSTANCE.isFeatureEnabled(AppConstants.FEATURE_GUIDE_MAN, true, true)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (tabIndex == 3) {
            if (!AppConfig.INSTANCE.isFeatureEnabled(AppConstants.FEATURE_GUIDE_WOMAN, true, true)) {
                return false;
            }
        } else {
            return false;
        }
        bannerIndex = 0;
        viewPagerIV.setVisibility(View.VISIBLE);
        bannerIcons = new int[]{R.drawable.icon_guide_1_woman, R.drawable.icon_guide_2_woman, R.drawable.icon_guide_3_woman};
        if (tabIndex == 1) {
            bannerIcons = new int[]{R.drawable.icon_guide_1_man, R.drawable.icon_guide_2_man, R.drawable.icon_guide_3_man};
        }
        viewPagerIV.setBackgroundResource(bannerIcons[bannerIndex]);
        viewPagerIV.setOnClickListener(new BannerClickListener(this, tabIndex));
        return true;
    }

    /**
     * Moves to the next queued post. An empty stack clears currentDynamicCode, so the next
     * onRefreshDynamicEvent uploads at once instead of waiting.
     */
    public final void popNextDynamic() {
        if (dynamicStack.size() > 0) {
            currentDynamicCode = dynamicStack.pop();
            String log = "==========nextStack 从栈里取下一个 成功 ==" + currentDynamicCode;
            initDynamicUpload(currentDynamicCode);
        } else {
            String log = "==========nextStack 从栈里取下一个 为空，重置当前动态code ==" + currentDynamicCode;
            currentDynamicCode = "";
        }
    }

    //删除本地动态及其资源，再取下一条
    public final void deleteResourceLocal(String code) {
        String log = "==========deleteResourceLocal 删除= " + code;
        SugarRecord.executeQuery("delete from Resource where dynamic_id = ?", code);
        SugarRecord.executeQuery("delete from Dynamic where dynamic_code = ?", code);
        popNextDynamic();

    }

    //完善个人资料引导
    public final void showManCompleteGuide(GetUserInfoResponse item) {
        if (item.getData().getManCompleteInfoFlag()) {
            if (guideView != null) {
                WeakReference<Context> contextRef = guideView.contextRef;
                if (contextRef != null && contextRef.get() != null) {
                    Context context = guideView.contextRef.get();
                    guideView.pendingLayout.setVisibility(View.GONE);
                    guideView.doneLayout.setVisibility(View.VISIBLE);
                    guideView.badge1.setBackground(context.getResources().getDrawable(R.drawable.btn_white));
                    guideView.badge2.setBackground(context.getResources().getDrawable(R.drawable.icon_video));
                    guideView.badge3.setBackground(context.getResources().getDrawable(R.drawable.icon_vip_head));
                    guideView.badge4.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_1));
                    guideView.badge5.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_2));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowManCompleteEvent(ChatRecord e) {
        // The first request loads the guide through ManCompleteCallback, and later events show the
        // existing dialog again.
        if (guideView == null) {
            DynamicRequests.reset();
            DynamicRequests.loadManCompleteGuide(this, new ManCompleteCallback(this));
        } else {
            guideView.showAsFullWidth();
        }
    }

    /**
     * Checks the URI authority with contains, in order: createWebView, gobackToRootViewController,
     * goMine, goDetail. An empty authority returns without clearing the data.
     */
    public final void handleDeepLink(Intent intent) {
        Uri uri = intent.getData();
        if (TextUtils.isEmpty(uri.getAuthority()))
            return;
        if (uri.getAuthority().contains("createWebView")) {
            X5WebActivity.startWithUrl(this, CommonUtils.decodeUrlParam(uri.getQueryParameter("url")), true);
        } else if (uri.getAuthority().contains("gobackToRootViewController")) {
            // Types "1" to "4" map to tabs 0 to 3, and a missing or unknown type ends as tab 0.
            // Example: type=3 opens index 2, the message tab.
            String viewType = uri.getQueryParameter("type");
            int showPosition = -1;
            switch (viewType == null ? "" : viewType) {
                case "1":
                    showPosition = 0;
                    break;
                case "2":
                    showPosition = 1;
                    break;
                case "3":
                    showPosition = 2;
                    break;
                case "4":
                    showPosition = 3;
                    break;
            }
            switch (showPosition) {
                case -1:
                case 0:
                    showPosition = 0;
                    break;
                case 1:
                    showPosition = 1;
                    break;
                case 2:
                    showPosition = 2;
                    break;
                case 3:
                    showPosition = 3;
                    break;
            }
            switchTab(showPosition);
        } else if (uri.getAuthority().contains("goMine")) {//切换tab
            switchTab(3);
        } else if (uri.getAuthority().contains("goDetail")) {

            // Opens the profile screen with a one-entry list holding only the user id; an empty id
            // opens nothing.
            String userId = uri.getQueryParameter("userId");
            if (!TextUtils.isEmpty(userId)) {
                Intent intent2 = new Intent(this, UserInfoActivity.class);
                intent2.putExtra("isItem", true);
                ArrayList<UserInfoModel> userInfoModel = new ArrayList<>();
                UserInfoModel info = new UserInfoModel();
                info.setUserId(userId);
                userInfoModel.add(info);
                intent2.putExtra("list", userInfoModel);
                startActivity(intent2);
            }
        }
        // Clears the data so this intent's link is not handled a second time.
        intent.setData(null);
    }

    //检测剪贴板
    public static void checkClipboard(Main2Activity activity) {
        // Reads only the first clip item. Its text must contain all three markers before the web
        // page opens.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip != null) {
            String resultString = null;
            ClipData.Item item = clip.getItemAt(0);
            // 获取item中的文本
            if (item.getText() != null) {
                resultString = item.getText().toString();
            }
            //只处理 wimiftmall
            if (!TextUtils.isEmpty(resultString) && resultString.contains("createWebView") && resultString.contains("wimiftmall") && resultString.contains("url")) {
                X5WebActivity.startWithUrl(activity, CommonUtils.decodeUrl(resultString), true);
                // Clears the clipboard after opening so the same text does not open the page
                // again.
                cm.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        }
    }

    /**
     * personRedDot is null until initView has run.
     */
    public static void setPersonRedVisible(Main2Activity activity, boolean show) {
        activity.personRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWomenDialogEvent(CountedFlagBean e) {
        showAuditDialog(e.enabled, e.count);
    }

    /**
     * These view callbacks are left empty on this screen.
     */
    @Override
    public void onCountUpdated(int code) {}

    @Override
    public void showMessage(String message) {}

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {}

    @Override
    public void onDone() {}
}
