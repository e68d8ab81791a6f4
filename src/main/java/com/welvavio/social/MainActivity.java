/*
 * Hosts the app's four bottom tabs and coordinates background work for the logged-in user.
 * initTabs builds the tab views and their fragments in the same index order, and selectTab then
 * switchFragment keep the styling, the visible fragment and currentTab in step. Two upload
 * pipelines share the uploader and the policy callbacks. One is keyed by a dynamic id and reads
 * draft resources from the local database; the other is keyed by a dynamic code and reads image
 * JSON from preferences. Each callback picks its branch by whether currentDynamicCode is empty.
 * Custom IM notifications, EventBus events and delayed MainHandler messages feed badge counts,
 * dialogs and periodic requests.
 */
package com.welvavio.social;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.JLog;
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
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.home.AllDialogActivity;
import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.model.FateRecommendBean;
import com.welvavio.social.home.model.MatchObject;
import com.welvavio.social.home.model.TalkInfoModel;
import com.welvavio.social.home.view.ToastActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.icon.LauncherIconService;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.Menus2Model;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.message.MessageFragment;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.square.SquareFragment;

import app.core.AuthInfoCallback;
import app.core.BenefitQueryCallback;
import app.core.BenefitUpdateCallback;
import app.core.BooleanResponseObserver;
import app.core.DynamicRelateCallback;
import app.core.GiftHistoryCallback;
import app.core.ImageListTypeToken;
import app.core.IntentHandlerRunnable;
import app.core.ItemClickListener;
import app.core.PrivateGiftCallback;
import app.core.PrivateGiftLogCallback;
import app.core.RecommendLogCallback;
import app.core.RefreshRunnable;
import app.core.ResourceRelateCallback;
import app.core.SnapChatMessageCallback;
import app.core.StartChatRunnable;
import app.core.UnreadCountCallback;
import app.core.UpdateCountCallback;
import app.core.MainUserInfoObserver;
import app.core.VerifyDialogListener;
import app.base.BaseMvpActivity;
import app.constant.AppConstants;
import app.event.ChatRecord;
import app.event.CountedFlagBean;
import app.event.CounterBean;
import app.event.FeedItem;
import app.event.FirstDynamicGuideEvent;
import app.event.FlagBean;
import app.event.LabelBean;
import app.event.MessageBean;
import app.event.NameAvatarBean;
import app.event.ReportBean;
import app.event.TagBean;
import app.event.TalkInfoHolder;
import app.event.TimeLimitBean;
import app.event.TitleBean;
import app.event.ToggleBean;
import app.event.VisibleBean;
import app.home.dialog.CommonDialog;
import app.home.dialog.CompleteProfileDialog;
import app.login.presenter.PolicyCallbackView;
import app.login.presenter.PolicyPresenterImpl;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.core.picker.UploadManager;
import app.util.AppUtils;
import app.util.AsyncRunner;
import app.util.FileUtils;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UrlUtils;
import app.util.UserPrefs;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity acts as the presenter's PolicyCallbackView for upload policies and as the AMap
 * location listener. Most fields are public so the static bridge methods and the app.core callback
 * classes can reach them.
 */
public class MainActivity extends BaseMvpActivity<PolicyPresenterImpl> implements PolicyCallbackView, AMapLocationListener {

    /**
     * Bound by ButterKnife; initTabs appends one inflated tab view per menu to this row.
     */
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    /**
     * tab导航栏上icon数据
     */
    public List<Menus2Model> menus = new ArrayList<>();
    /**
     * Index of the selected tab. It matches the positions in menus, tabViews and fragments, which
     * initTabs fills in the same loop.
     */
    public int currentTab;
    public FragmentManager fragmentManager;
    /**
     * One fragment per tab, in tab order, so a tab index is also a fragment index in
     * switchFragment and updateFragmentVisibility.
     */
    public List<BaseMVPFragment> fragments;
    public UserPrefs prefs;
    /**
     * Images parsed from the "publish_photo" preference by loadPublishResources and handed to the
     * uploader for the dynamic-code pipeline.
     */
    public ArrayList<Image> selectedImages;
    /**
     * Draft resources of currentDynamicId loaded from the database. recheckUploadAll and the
     * policy callbacks use them to track which files already have an album code.
     */
    public List<LocalResourceModel> localResources;
    /**
     * Number of upload policies received in the dynamic-code pipeline; onPolicyResult compares it
     * with albumCodes.size() to decide when to submit.
     */
    public int uploadSuccessCount;
    /**
     * Most recent audit dialog built by showAuditDialog, kept so a later FeedItem event can show
     * it again.
     */
    public CommonDialog womenDialog;
    /**
     * Complete-profile dialog stored through showCompleteProfileDialog; while it is null,
     * onShowManCompleteEvent fetches member info instead of showing it.
     */
    public CompleteProfileDialog manCompleteCallback;
    /**
     * Replaced each time either pipeline starts, so policy callbacks always go to the uploader of
     * the current dynamic.
     */
    public UploadManager uploader;
    /**
     * Static so the static helpers and MainHandler can post to it. initView replaces it with a
     * handler bound to the newest activity.
     */
    public static MainHandler mHandler;

    /*==============================*/
    /*=========刷新流程处理==========*/
    /*==============================*/
    public String currentDynamicId;
    /**
     * Non-empty while a dynamic-code upload is running; the policy callbacks use it to tell the
     * two pipelines apart.
     */
    public String currentDynamicCode;//当前动态code
    /**
     * Makes onResume start the dynamic-id pipeline from stored data on the first resume only.
     */
    public boolean firstResume = true;
    /**
     * Makes onResume start the dynamic-code pipeline from stored data on the first resume only.
     */
    public boolean secondResume = true;
    /**
     * Set once the registration id was sent in initData, so onGetPushRegisterIdEvent does not send
     * it a second time.
     */
    public boolean jpushRegistered;

    /*==============================*/

    /*==============================*/
    /*=========tab导航栏处理==========*/
    /*==============================*/
    public List<View> tabViews = new ArrayList<>();
    /**
     * Counts taps on tab 0 since the last tap on tab 1; a count above zero makes the next tap on
     * tab 0 post a "refresh_to" event.
     */
    public int tabZeroRefreshCount = 0;
    public int tabOneRefreshCount = 0;

    @BindView(R.id.view_pager_iv)
    public ImageView viewPagerIV;
    /**
     * Latest upload progress pair from NameAvatarBean events; "100" in name means the upload has
     * finished for checkRefreshDynamic.
     */
    public NameAvatarBean uploadProgress = new NameAvatarBean("0", "0");
    /**
     * Snapshot of uploadProgress taken by scheduleRefresh. checkRefreshDynamic compares against it
     * 15 seconds later to detect an upload that has stalled.
     */
    public NameAvatarBean refreshProgress = new NameAvatarBean("0", "0");
    /**
     * Dynamic ids that are waiting to upload. As a Stack it pops the most recently pushed id
     * first.
     */
    public Stack<String> dynamicStack = new Stack<>();//待上传动态id Stack

    public Stack<String> dynamicCodeStack = new Stack<>();//待上传动态code Stack
    /**
     * Album codes returned by onPolicyResult in the dynamic-code pipeline and submitted together
     * by uploadAlbums.
     */
    public List<String> albumCodes = new ArrayList<>();

    /**
     * Unread-message badge taken from the message tab view in initTabs; setMessageBadge drives it.
     */
    public TextView messageBadge;
    public TextView squareBadge;
    public TextView personalBadge;

    /**
     * Handles IM custom notifications whose content is JSON with an integer "type" and an optional
     * "data" object. Content that is null is ignored, and unknown types fall through the switch.
     * It is registered and unregistered through observeCustomNotification2.
     */
    public Observer<CustomNotification> customNotificationObserver = notification -> {
        if (notification.getContent() == null) {
            return;
        }
        JLog.d("dev main收到自定义通知--", notification.getContent());
        // getIntValue returns 0 when "type" is absent, and no case in the switch handles 0.
        JSONObject json = JSON.parseObject(notification.getContent());
        int id = json.getIntValue("type");
        JSONObject data = json.getJSONObject("data");
        JLog.d("dev main收到自定义通知--", id + "");
        switch (id) {
            case 2:
                JSONObject jsonObject2 = json.getJSONObject("data");
                Integer size = jsonObject2.getInteger("size");
                // Only a size of -1 triggers the lookup. The message is fetched by its uuid and
                // the result goes to SnapChatMessageCallback.
                if (size == -1) {
                    String messageId = jsonObject2.getString("messageId");
                    List<String> idList = new ArrayList<>();
                    idList.add(messageId);
                    NIMClient.getService(MsgService.class).queryMessageListByUuid(idList).setCallback(new SnapChatMessageCallback(this));
                }
                break;
            case 3:
                JSONObject giftObject = json.getJSONObject("data");
                String messageId = giftObject.getString("messageId");
                // Without a messageId there is nothing to look up, so the observer returns at
                // once.
                if (messageId == null) {
                    return;
                }
                List<String> idList = new ArrayList<>();
                idList.add(messageId);
                // The gift payload is passed along with the callback so it can use the gift fields
                // after the message has loaded.
                NIMClient.getService(MsgService.class).queryMessageListByUuid(idList).setCallback(new GiftHistoryCallback(this,giftObject));
                break;
            case 6: //新聊天
                if (data != null) {
                    try {
                        TalkInfoHolder talkInfoHolder = new TalkInfoHolder();
                        TalkInfoModel talkInfo = new TalkInfoModel();

                        Gson gson = new Gson();
                        // The data JSON is converted to a TalkInfoModel, and the holder is posted
                        // on EventBus; onMatchDialog receives it and opens ToastActivity.
                        talkInfoHolder.setTalkInfo(gson.fromJson(data.toJSONString(), TalkInfoModel.class));
                        EventBus.getDefault().post(talkInfoHolder);

                    } catch (Exception e) {
                        Log.d("Main2Activity", ": " + e.getMessage());
                    }
                }
                break;
            case 8: //缘分推荐
                try {
                    if (data != null) {
                        String flag = AppUtils.buildFileName();
                        // The recommendation is skipped when today's name from buildFileName
                        // equals the stored no-show flag, so a "don't show today" choice holds
                        // until the date value changes.
                        if (!flag.equals(AppUtils.getNoShowTodayFlag())) {

                            FateRecommendBean fateModel = new FateRecommendBean();
                            Gson gson = new Gson();
                            fateModel = gson.fromJson(data.toJSONString(), FateRecommendBean.class);
                            if (fateModel == null) {
                                return;
                            }

                            Intent intent = new Intent(mContext, AllDialogActivity.class);
                            intent.putExtra("fate_bean", fateModel);
                            // A recommendation whose imId is the current user's own id is dropped
                            // before the dialog activity starts.
                            if (AppConstants.userId.equals(fateModel.getImId())) {
                                return;
                            }
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.d("Main2Activity", ": " + e.getMessage());
                }
                break;
            case 9: //谁关注了我
                // Posted as sticky so a subscriber that registers later still receives the fan
                // red-dot event.
                EventBus.getDefault().postSticky(new MessageBean("fan_red_dot"));
                break;
            case 10: //活动结束
                JSONObject jsonObject3 = json.getJSONObject("data");
                String groupId = jsonObject3.getString("groupId");
                if (!TextUtils.isEmpty(groupId)) {
                    EventBus.getDefault().post(new MessageBean("end_act", groupId));

                    // Besides telling subscribers that the activity ended, this clears the team
                    // session's unread count for that group.
                    NIMClient.getService(MsgService.class).clearUnreadCount(groupId, SessionTypeEnum.Team);
                }
                break;
            case 11:
                // The visitor payload is the nested "data" string inside "data". It is posted
                // sticky for subscribers that register later.
                String dataStr = data.getString("data");
                EventBus.getDefault().postSticky(new MessageBean("visitor_red_dot", dataStr));
                break;
        }
    };
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Time of the last back press that showed the exit toast; onBackPressed uses it for its
     * two-second double-press window.
     */
    public long lastBackPressTime;

    /**
     * Dispatches the delayed messages: 100 requests the gift count, 200 requests a recommendation
     * and 300 checks for a stalled upload. It holds the activity only through a WeakReference, so
     * queued messages do not keep a finished activity alive.
     */
    static class MainHandler extends Handler {
        public WeakReference<MainActivity> activityRef;

        public MainHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // After the activity has been collected the message is dropped without effect.
            MainActivity activity = activityRef.get();
            if (null != activity) {
                switch (msg.what) {
                    case 100:
                        activity.requestGiftCount();
                        break;
                    case 200:
                        activity.sendRecommendRequest();
                        break;
                    case 300:
                        refreshTabState(activity);
                        break;
                }

            }
        }
    }

    /**
     * The static helpers that follow take the activity as a parameter and pass reads and calls
     * through to its members.
     */
    public static void refreshTabState(MainActivity activity) {
        activity.checkRefreshDynamic();
    }

    public static UploadManager getUploader(MainActivity activity) {
        return activity.uploader;
    }

    public static void popDynamicIdTask(MainActivity activity) {
        activity.popDynamicId();
    }

    public static String getCurrentDynamicCode(MainActivity activity) {
        return activity.currentDynamicCode;
    }

    public static void popDynamicCodeTask(MainActivity activity) {
        activity.popDynamicCode();
    }

    public static CommonDialog getPresenterDialog(MainActivity activity) {
        return activity.womenDialog;
    }

    public static Context getActivityContext(MainActivity activity) {
        return activity.mContext;
    }

    public static void readClipboardTask(MainActivity activity) {
        activity.readClipboardLink();
    }

    public static CompleteProfileDialog getManCompleteCallback(MainActivity activity) {
        return activity.manCompleteCallback;
    }

    public static Context getDefaultTarget(MainActivity activity) {
        return activity.mContext;
    }

    public static Context getEmptyTarget(MainActivity activity) {
        return activity.mContext;
    }

    public static Context getDynamicTarget(MainActivity activity) {
        return activity.mContext;
    }

    public static List<LocalResourceModel> getLocalResources(MainActivity activity) {
        return activity.localResources;
    }

    public static void handleDeepLink(MainActivity activity, Intent intent) {
        activity.handleDeepLink(intent);
    }

    public static void handleUserInfo(MainActivity activity, GetUserInfoResponse response) {
        activity.handleUserInfo(response);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main2;
    }

    @Override
    public void initData() {
        super.initData();
        // The stored user id, when present, is set as the analytics user id so events are tied to
        // the account.
        prefs = UserPrefs.peekInstance();
        if (!TextUtils.isEmpty(prefs.getString2(PrefKeys.USER_ID, ""))) {
            AbstractGrowingIO.getInstance().setUserId(prefs.getString2(PrefKeys.USER_ID, ""));
        }

        // Registers the push device only when JPush already has a registration id. Otherwise
        // onGetPushRegisterIdEvent registers it once the id arrives.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(this))) {
            jpushRegistered = true;
            ApiRequests.registerPushDevice(MainActivity.this, JPushInterface.getRegistrationID(this));
        }
        cn.jpush.android.helper.Logger.dd("JPushInterface", "注册registrationID    -----      " + JPushInterface.getRegistrationID(this));

        // The gift-count request runs only while the GIFT_COUNT_SWITCH preference is 1, which is
        // also its default. The recommendation request below always runs, 5 seconds after
        // initData.
        if (prefs.getInt2(PrefKeys.GIFT_COUNT_SWITCH, 1) == 1) {
            mHandler.sendEmptyMessageDelayed(100, 5000);
        }
        //定时推荐
        mHandler.sendEmptyMessageDelayed(200, 5000);
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        EventBus.getDefault().register(this);
        // The handler is created here, before any other method in this class posts to it.
        mHandler = new MainHandler(this);
        fragmentManager = getSupportFragmentManager();
        // Location updates start only if the permissions were already granted; this method does
        // not request them.
        if (EasyPermissions.hasPermissions(this, PrefKeys.LOCATION_PERMISSIONS)) {
            startLocation();
        }

        initTabs();

        // getSignatureMd5 returns an MD5 fingerprint of the signing certificate, and this line and
        // the next only write it to the log.
        String sha1 = getSignatureMd5(this);
        Log.d("Main2Activity", "initView: " + sha1);
        Log.d("Main2Activity", "initView: " + sha1.toLowerCase());
    }

    /**
     * 处理动态Code
     */
    public final void popDynamicCode() {
        Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 ==");
        // Takes the next stored code and starts its upload. When none is left, currentDynamicCode
        // becomes empty, which moves the policy callbacks back to the dynamic-id branch.
        if (dynamicCodeStack.size() > 0) {
            currentDynamicCode = dynamicCodeStack.pop();
            Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 成功 ==" + currentDynamicCode);
            loadPublishResources(currentDynamicCode);
        } else {
            Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 为空，重置当前动态code ==" + currentDynamicCode);
            currentDynamicCode = "";
        }
    }

    /**
     * 处理动态ID
     */
    public final void popDynamicId() {
        Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 ==");
        // Continues the dynamic-id chain with the next stacked id. When the stack is empty,
        // currentDynamicId is reset to "", so onRefreshDynamicEvent can start the next id at once.
        if (dynamicStack.size() > 0) {
            currentDynamicId = dynamicStack.pop();
            Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 成功 ==" + currentDynamicId);
            autoUploadDynamic(currentDynamicId);
        } else {
            Logger.error("Main2Activity", "==========nextStack 从栈里取下一个 为空，重置当前动态code ==" + currentDynamicId);
            currentDynamicId = "";
        }
    }

    @Override
    public void onBackPressed() {
        // Right after login, back opens MilkMapActivity and clears the flag instead of leaving the
        // app.
        if (AppConstants.isLogin) {
            startActivity(new Intent(mContext, MilkMapActivity.class));
            AppConstants.isLogin = false;
        } else {
            // Two presses less than 2000 ms apart close the activity. For example, presses at
            // t=10000 and t=11500 finish it, while a second press at t=12500 only shows the toast
            // again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMenuSuccessEvent(TimeLimitBean changeMenuEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiClient.reset();
        EventBus.getDefault().unregister(this);
        // Stops IM notifications reaching this activity after it is destroyed.
        observeCustomNotification2(false);
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        if (MainActivity.mHandler != null) {
            // Removes every pending message (a null token matches all), so the delayed gift,
            // recommendation and stall checks do not run after destroy.
            MainActivity.mHandler.removeCallbacksAndMessages(null);
        }

        //销毁微标计数的Service
        stopService(new Intent(MainActivity.this, LauncherIconService.class));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicUploadFailEvent(TagBean tagBean) {
        Logger.error("Main2Activity", "==========DynamicUploadFailEvent===");
        // A failed upload still submits whatever resources already have album codes, because
        // isFail is false.
        recheckUploadAll(currentDynamicId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicUploadItemProgressEvent(NameAvatarBean dynamicUploadItemProgressEvent) {
        Logger.error("Main2Activity", "==========DynamicUploadItemProgressEvent===");
        uploadProgress = dynamicUploadItemProgressEvent;
        // Every progress event restarts the 15-second stall timer using the new progress as its
        // baseline.
        scheduleRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPushRegisterIdEvent(TitleBean jPushRegisterEvent) {
        // Used only when initData found no registration id, which avoids a second registration.
        if (!jpushRegistered) {
            ApiRequests.registerPushDevice(MainActivity.this, jPushRegisterEvent.title);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            try {
                // An error code of 0 means success; other codes are only logged.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    String[] locationValues = {
                            amapLocation.getLatitude() + "",
                            amapLocation.getLongitude() + "",
                            amapLocation.getCity() + "",
                            amapLocation.getProvince() + ""
                    };

                    // Stored in the order latitude, longitude, city, province, each converted to a
                    // string.
                    UserPrefs.peekInstance().saveStoredValues(locationValues);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Logger.error("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                // no op for now.
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(ReportBean logoutEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchDialog(TalkInfoHolder info) {
        // Skips launching ToastActivity when it is already the top activity, so a burst of
        // new-chat notifications opens only one.
        if (!FileUtils.isTopActivity(this, ToastActivity.class.getName())) {
            Intent intent = new Intent(getContext(), ToastActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(PrefKeys.TALK_INFO, info.getTalkInfo());
            startActivity(intent);
        }
    }

    /*==============================*/

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // -1 means no tabIndex extra was sent, and the current tab is left as it is.
            int key = extras.getInt("tabIndex", -1);
            if (key != -1) {
                selectTabIndex(key);
            }
        }
        // A data URI on a new intent is routed through the same deep-link handling as other links.
        if (intent.getData() != null) {
            handleDeepLink(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicEvent(LabelBean menuTitleEnum) {
        Logger.error("Main2Activity", "==========onRefreshDynamicEvent===" + menuTitleEnum);
        dynamicStack.push(menuTitleEnum.label);
        Logger.error("Main2Activity", "==========onRefreshDynamicEvent push后===" + dynamicStack.size() + "===" + currentDynamicId);
        // The pushed id starts at once only if it is the sole entry and nothing is uploading. For
        // example, with an empty stack and currentDynamicId "", pushing "d1" gives size 1, so it
        // is popped and uploaded. If "d0" is already uploading, it waits in the stack and only the
        // stall timer is restarted.
        if (dynamicStack.size() == 1 && TextUtils.isEmpty(currentDynamicId)) {
            dynamicStack.pop();
            autoUploadDynamic(menuTitleEnum.label);
        } else {
            scheduleRefresh();
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so each fragment's report flag matches currentTab before the
        // fragments resume.
        updateFragmentVisibility();
        super.onResume();
        // 刷新用户信息
        requestUserInfo();
        // The intent is handled 2 seconds after each resume through IntentHandlerRunnable, on a
        // new main-thread Handler.
        new Handler().postDelayed(new IntentHandlerRunnable(this), 2000);
        requestCustomerService();
        // On the first resume, both pipelines restart with null arguments, which makes them
        // rebuild their stacks from the database and preferences.
        if (firstResume) {
            autoUploadDynamic((String) null);
            firstResume = false;
        }
        if (secondResume) {
            loadPublishResources((String) null);
            secondResume = false;
        }
        // Refreshes the auth info and member benefits on every resume.
        requestUnreadCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetImRegisterEvent(VisibleBean setImRegisterEvent) {
        // Observer registration waits for this event rather than happening in initView.
        observeCustomNotification2(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMessageCountEvent(CounterBean soundBar) {
        setMessageBadge(soundBar.getValue());

        Logger.info("=========================main=====" + soundBar.getValue());
        // The count is also passed to LauncherIconService, which shows it on the launcher icon.
        Intent intent = new Intent(this, LauncherIconService.class);
        intent.putExtra("count", soundBar.value);
        startService(intent);
        JLog.d("桌面红点 ---- " + soundBar.value);
        requestMessageUnread(soundBar.value);
        EventBus.getDefault().postSticky(new MessageBean("red_message_count", soundBar.value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowManCompleteEvent(ChatRecord chatRecord) {
        // While no complete-profile dialog exists, member info is fetched and BenefitQueryCallback
        // handles the result; after that the stored dialog is shown.
        if (manCompleteCallback == null) {
            requestPushRegister();
        } else {
            manCompleteCallback.showAsFullWidth();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrHidePersonRedEvent(ToggleBean showPersonEvent) {
        setBadgeVisible(showPersonEvent.enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWomenDialogEvent(FeedItem showWomenDialogEvent) {
        Logger.error("Main2Activity", "==========ShowWomenDialogEvent===");
        // A new dialog is built only when VERIFY_STATUS is 2. Otherwise the dialog from an earlier
        // call, if any, is shown again.
        if (PrefKeys.VERIFY_STATUS == 2) {
            womenDialog = showAuditDialog(true, 2);
        }
        if (womenDialog != null) {
            womenDialog.showFullWidth();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWomenDialogEvent(CountedFlagBean womenDialogEvent) {
        Logger.error("Main2Activity", "==========onWomenDialogEvent===");
        // showAuditDialog stores the new dialog in womenDialog, so the null check below refers to
        // the dialog just built.
        showAuditDialog(womenDialogEvent.enabled, womenDialogEvent.count);
        if (womenDialog != null) {
            womenDialog.showFullWidth();
        }
    }

    /**
     * 刷新用户信息
     */
    public final void requestUserInfo() {
        JsonObject jsonObject = new JsonObject();
        // The body is an empty JSON object "{}"; the endpoint needs no parameters, and
        // MainUserInfoObserver handles the reply.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().getUserInfo(requestBody)
                .compose(bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new MainUserInfoObserver(MainActivity.this));
    }

    public final void requestPushRegister() {
        // BenefitQueryCallback receives the member info; onShowManCompleteEvent calls this only
        // while no complete-profile dialog exists.
        ApiRequests.getInstance().fetchMemberInfo(this, new BenefitQueryCallback(this));
    }

    public final void checkRefreshDynamic() {
        NameAvatarBean progress = refreshProgress;
        String name = progress.name;
        String avatar = progress.avatar;
        Logger.error("Main2Activity", "============refresh15秒后=" + uploadProgress.name + "=" + uploadProgress.avatar + "==" + uploadProgress);
        // Called 15 seconds after scheduleRefresh. If progress still equals the snapshot and is
        // not "100", the upload is treated as stalled and whatever is ready is submitted. For
        // example, snapshot ("40","3") and current ("40","3") trigger recheckUploadAll, while
        // current ("55","3") does nothing.
        if (uploadProgress.name.equals(name) && uploadProgress.avatar.equals(avatar) && !name.equals("100")) {
            Logger.error("Main2Activity", "============refresh15秒后 刷新下一条=" + uploadProgress.name + "=" + uploadProgress.avatar + "==" + uploadProgress);
            recheckUploadAll(currentDynamicId, false);
        }
    }

    /**
     * 请求缘分推荐
     */
    public void sendRecommendRequest() {
        JLog.d("发送缘分推荐---- ");
        HashMap<String, String> params = new HashMap<>();
        // Sent with an empty parameter map; RecommendLogCallback handles the result.
        ApiClient2.getInstance().requestRecommend(params, new RecommendLogCallback(this));
    }

    public void requestNewGiftCount() {
        HashMap<String, String> params = new HashMap<>();
        ApiClient2.getInstance().queryNewGiftCount(params, new PrivateGiftLogCallback(this));
    }


    /**
     * 更新Fragment显示状态
     */
    public final void updateFragmentVisibility() {
        // Only the fragment at currentTab gets reporting enabled; every other fragment has it
        // disabled.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                BaseMVPFragment fragment = fragments.get(i);
                fragment.setReportEnabled(currentTab == i);
            }
        }
    }

    public final void startLocation() {
        // Requests high-accuracy fixes every 30 seconds, with results going to onLocationChanged.
        // Any exception during setup is swallowed, and in that case no updates arrive.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            locationOption.setInterval(30 * 1000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }catch (Exception e){
            // no op for now.
        }
    }

    /**
     * 处理外部链接跳转
     */
    public final void handleDeepLink(Intent intent) {
        Uri url = intent.getData();
        // A URI without an authority returns here before the data is cleared.
        if (TextUtils.isEmpty(url.getAuthority())) return;
        // Routes by keyword inside the authority, checked in this order. The tab indexes follow
        // initMenus: 0 home, 1 square, 2 messages, 3 mine.
        if (url.getAuthority().contains("createWebView")) {
            X5WebActivity.startWithUrl(MainActivity.this, StringUtils.urlDecode(url.getQueryParameter("url")),true);
        } else if (url.getAuthority().contains("gobackToRootViewController")) {
            String type = url.getQueryParameter("type");
            // UrlUtils.parseLevel converts the "type" query parameter into the tab index to
            // select.
            selectTabIndex(UrlUtils.parseLevel(type));
        } else if (url.getAuthority().contains("goMine")) {
            selectTabIndex(3);
        } else if (url.getAuthority().contains("goMsg")) {
            selectTabIndex(2);
        } else if (url.getAuthority().contains("goDetail")) {
            String userId = url.getQueryParameter("userId");
            if (!TextUtils.isEmpty(userId)) {
                Intent detailIntent = new Intent(this, NewUserInfoActivity.class);
                detailIntent.putExtra("user_id_key", userId);
                startActivity(detailIntent);
            }
        }
        // Clears the data so a later check of this intent's getData() finds no link to handle
        // again.
        intent.setData(null);
    }

    public final void observeCustomNotification2(boolean register) {
        // True adds customNotificationObserver and false removes it; the same observer instance
        // has to be passed both times.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    public void selectTabIndex(int index) {
        selectTab(index);
    }

    @Override
    public PolicyPresenterImpl createPresenter() {
        return new PolicyPresenterImpl();
    }

    public void onTabRefreshTap(int i) {
        if (i == 0) {
            // A tap on tab 0 resets tab 1's count, and the reverse. For example, taps 0, 0 post
            // "refresh_to" on the second tap, while taps 0, 1, 0 post nothing. Taps on tabs 2 and
            // 3 leave both counts unchanged.
            tabOneRefreshCount = 0;
            if (tabZeroRefreshCount > 0) {
                EventBus.getDefault().post(new MessageBean("refresh_to"));
            }
            tabZeroRefreshCount++;
        } else if (i == 1) {
            tabZeroRefreshCount = 0;
            if (tabOneRefreshCount > 0) {
                EventBus.getDefault().post(new MessageBean("refresh_to"));
            }
            tabOneRefreshCount++;
        }
    }

    /**
     * 请求消息数量
     */
    public void requestMessageUnread(int waitedCount) {
        Map<String, String> tagsMap = new HashMap<>();
        // queryType is sent as "2", and waitedCount goes to UnreadCountCallback together with the
        // reply.
        tagsMap.put("queryType", String.valueOf(2));
        ApiClient2.getInstance().queryUnreadCount(tagsMap, new UnreadCountCallback(this, waitedCount));
    }

    /**
     * 请求礼物次数
     */
    public void requestGiftCount() {
        JLog.d("名义礼物次数 ---- ");
        HashMap<String, String> params = new HashMap<>();
        ApiClient2.getInstance().queryGiftCount(params, new PrivateGiftCallback(this));
    }


    public final void requestUnreadCounts() {
        Map<String, String> tagsMap = new HashMap<>();
        // Queries auth info for the stored user id, with an empty id when none is stored. Member
        // benefits are then fetched separately through BenefitUpdateCallback.
        tagsMap.put("userId", UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""));
        ApiClient2.getInstance().queryAuthInfo(tagsMap, new AuthInfoCallback(this));
        ApiRequests.getInstance().fetchMemberInfo(MainActivity.this, new BenefitUpdateCallback(this));
    }

    public final void requestCustomerService() {
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The result goes to BooleanResponseObserver; handleBooleanResult passes such a boolean to
        // setBadgeVisible.
        ApiClient.getInstance().getApiService().queryNewInviteFlag(requestBody)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new BooleanResponseObserver(MainActivity.this));
    }

    public final void initCodeStack() {
        // The "publish_act_code" preference holds at most one pending code, so this stack has zero
        // or one entry after rebuilding.
        String currentCode = UserPrefs.peekInstance().getString2("publish_act_code", "");
        if (!TextUtils.isEmpty(currentCode)) {
            dynamicCodeStack.push(currentCode);
        }
        Logger.error("Main2Activity", "==========nextStack initStack后 ==" + dynamicCodeStack.size());
    }

    public final void loadPublishResources(String code) {
        JLog.d("关联资源 --1-- " + code);
        // An empty code means resume from storage: the stack is rebuilt and popped, and the method
        // returns when nothing is stored.
        if (TextUtils.isEmpty(code)) {
            dynamicCodeStack = new Stack<>();
            initCodeStack();
            if (dynamicCodeStack.size() <= 0) {
                return;
            } else {
                currentDynamicCode = dynamicCodeStack.pop();
            }
        } else {
            currentDynamicCode = code;
        }

        // The images to upload are stored as JSON under "publish_photo"; with no JSON stored,
        // nothing is uploaded.
        String temp = UserPrefs.peekInstance().getString2("publish_photo", "");
        JLog.d("关联资源 --2-- " + temp);
        int type = UserPrefs.peekInstance().getInt2("publish_type", 0);
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        Gson gson = new Gson();
        // ImageListTypeToken supplies the generic list type Gson needs to parse the JSON into a
        // list of Image objects.
        selectedImages = gson.fromJson(temp, new ImageListTypeToken(this).getType());
        if (selectedImages != null && selectedImages.size() > 0) {
            // A publish_type of 2 selects the video upload type and any other value selects
            // images. The upload runs off the main thread through AsyncRunner.
            uploader = new UploadManager(this, type == 2 ? app.util.UploadManager.datingEventVideoType : app.util.UploadManager.datingEventImageType, presenter);
            AsyncRunner.runInBackground(() -> {
                JLog.d("线程切换 ---- " + Thread.currentThread().getName());
                uploader.uploadImages(selectedImages);
                JLog.d("关联资源 --4-- " + currentDynamicCode);
            });
        } else {
            // With no images, isFail is false, so uploadAlbums only logs and submits nothing.
            uploadAlbums(currentDynamicCode, false);
            JLog.d("关联资源 --5-- " + currentDynamicCode);
        }
    }

    public final void initMenus() {
        // Builds types 1 to 4 in tab order; initTabs maps each type to its fragment and badge
        // views.
        for (int i = 1; i < 5; i++) {
            Menus2Model menu = new Menus2Model();
            menu.type = i;
            menu.textColorChecked = "#2B2A26";
            menu.textColor = "#808080";

            if (i == 1) {
                menu.title = "首页";
                menu.iconInt = R.mipmap.tab_first_nor;
                menu.iconCheckedInt = R.mipmap.tab_first_sel;
            } else if (i == 2) {
                menu.title = "广场";
                menu.iconInt = R.mipmap.tab_gc;
                menu.iconCheckedInt = R.mipmap.tab_gc_sel;
            } else if (i == 3) {
                menu.title = "消息";
                menu.iconInt = R.mipmap.tab_xx;
                menu.iconCheckedInt = R.mipmap.tab_xx_sel;
            } else if (i == 4) {
                menu.title = "我的";
                menu.iconInt = R.mipmap.tab_mine;
                menu.iconCheckedInt = R.mipmap.tab_mine_sel;
            }
            menus.add(menu);
        }
    }

    public final void initDynamicStack() {
        // Loads this user's stored dynamics whose dynamic_code is not 0 and pushes their codes, so
        // the last row pushed is the first one uploaded.
        List<DynamicRequestModelDB> models =
                SugarRecord.find(DynamicRequestModelDB.class, "user_id = ? and dynamic_code != 0 ", prefs.getString2(PrefKeys.USER_ID, ""));
        Logger.error("Main2Activity", "==========nextStack initStack ==");
        for (DynamicRequestModelDB drm : models) {
            dynamicStack.push(drm.getDynamic_code());
        }
        Logger.error("Main2Activity", "==========nextStack initStack后 ==" + dynamicStack.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetImRegisterEvent(final MessageBean messageEvent) {
        switch (messageEvent.getTitle()) {
            case "cmd_message":
                // Starts the chat after 1.5 seconds through StartChatRunnable, which receives both
                // the event and its MatchObject payload.
                MatchObject object = (MatchObject) messageEvent.getPayload();
                new Handler().postDelayed(new StartChatRunnable(this, messageEvent, object), 1500);
                break;
            case "finish_auth":
                requestUnreadCounts();
                break;
            case "share_success":
                // A share is only reported when a phone number is set. That number is sent as the
                // dynamicCode value and loginType as shareType.
                if (TextUtils.isEmpty(AppConstants.phoneNumber)) {
                    return;
                }
                shareDynamic(AppConstants.phoneNumber, AppConstants.loginType);
                break;
            case "dynamic_count":
                // The event's code becomes the square badge count.
                setSquareBadge(messageEvent.getCode());
                break;
            case "finish_act":
                JLog.d("关联资源 ---- " + messageEvent.getTag());
                // The event tag is the dynamic code to upload; an empty tag makes
                // loadPublishResources take the code from preferences.
                loadPublishResources(messageEvent.getTag());
                break;
        }
    }


    /**
     * 删除本地资源，再取下一个动态id上传
     *
     * @param dynamicId 动态id
     */
    public final void deleteResourceLocal(String dynamicId) {
        Logger.error("Main2Activity", "==========deleteResourceLocal 删除= " + dynamicId);
        // The same id removes Resource rows by dynamic_id and Dynamic rows by dynamic_code, since
        // one value identifies both.
        SugarRecord.executeQuery("delete from Resource where dynamic_id = ?", dynamicId);
        SugarRecord.executeQuery("delete from Dynamic where dynamic_code = ?", dynamicId);
        // Moving on here chains uploads: every dynamic that finishes and is deleted starts the
        // next one from dynamicStack.
        popDynamicId();
    }

    public void sendTipMessage(String virtualAccId, String content) {
        // Builds a peer-to-peer tip marked successful. It is stored in the local session rather
        // than sent, so only this user sees it.
        IMMessage message = MessageBuilder.createTipMessage(virtualAccId, SessionTypeEnum.P2P);
        message.setContent(content);
        message.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // Unread counting is turned off so the tip does not increase the session's unread badge.
        config.enableUnreadCount = false;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    public final void setBadgeVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the dot takes no space when hidden.
        personalBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置上传成功数量
     *
     * @param newSuccessCount 成功数量
     * @return 成功数量
     */
    public static int resetPublishTab(MainActivity activity, int newSuccessCount) {
        // Overwrites the counter that onPolicyResult compares with albumCodes.size().
        activity.uploadSuccessCount = newSuccessCount;
        return newSuccessCount;
    }

    /**
     * 获取上传policy失败
     */
    @Override
    public void showPolicyError(String errCode) {
        Logger.error("Main2Activity", "=====main2====onCallbackFail==");
        // A failed policy request does not retry. With isFail false, each pipeline just submits
        // what it has.
        if (!TextUtils.isEmpty(currentDynamicCode)) {
            uploadAlbums(currentDynamicCode, false);
        } else {
            recheckUploadAll(currentDynamicId, false);
        }
    }

    public final void handleUserInfo(GetUserInfoResponse baseResponse) {
        GetUserInfoResponse.DataBean userInfo = baseResponse.getData();
        // A set manCompleteInfoFlag marks the complete-profile dialog finished if one exists.
        if (userInfo.getManCompleteInfoFlag()) {
            if (manCompleteCallback != null) {
                manCompleteCallback.setFinished(true);
            }
        }
    }

    /**
     * 自动上传动态
     *
     * @param dynamicId 要自动上传的动态id，为空时从本地取下一个
     */
    public final void autoUploadDynamic(String dynamicId) {
        Logger.error("Main2Activity", "==========autoUploadDynamic===");
        // With no id given, the stack is rebuilt from the database and the newest stored dynamic
        // is popped. The method returns when there are none.
        if (TextUtils.isEmpty(dynamicId)) {
            dynamicStack = new Stack<>();
            initDynamicStack();
            if (dynamicStack.size() <= 0) {
                return;
            } else {
                currentDynamicId = dynamicStack.pop();
            }
        } else {
            currentDynamicId = dynamicId;
        }

        // Only draft resources (is_draft not 0) for this user and dynamic are loaded. Their album
        // codes show which files are done.
        localResources = SugarRecord.find(LocalResourceModel.class, "user_id = ? and dynamic_id = ? and is_draft != 0 ", prefs.getString2(PrefKeys.USER_ID, ""), currentDynamicId);
        Logger.error("Main2Activity", "==========autoUploadDynamic===" + currentDynamicId + "===" + localResources.size());
        if (localResources != null && localResources.size() > 0) {
            Logger.error("Main2Activity", "==========autoUploadDynamic===" + localResources.size() + "===Type():" + localResources.get(0).getType());
            // The first resource's type decides between video (2) and image upload for the whole
            // dynamic.
            uploader = new UploadManager(this, localResources.get(0).getType() == 2 ? app.util.UploadManager.dynamicVideoType : app.util.UploadManager.dynamicImageType, presenter);
            // RefreshRunnable runs on its own thread. The policy callbacks later arrive back at
            // this activity.
            Thread thread = new Thread(new RefreshRunnable(this));
            thread.start();
        } else {
            // With no resources, recheckUploadAll counts 0 of 0 and submits an empty list. That
            // lets the dynamic be deleted and the chain move on.
            recheckUploadAll(currentDynamicId, false);
        }
    }

    /**
     * 15秒后检查上传进度
     */
    public final void scheduleRefresh() {
        // Copies the values instead of keeping the reference, because uploadProgress is replaced
        // by later events and the snapshot must stay fixed.
        refreshProgress = new NameAvatarBean(uploadProgress.name, uploadProgress.avatar);
        // Removing the earlier message first keeps at most one pending stall check, always 15
        // seconds after the latest call.
        mHandler.removeMessages(300);
        mHandler.sendEmptyMessageDelayed(300, 15000);
    }


    public final void setSquareBadge(int badge) {
        squareBadge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show "99+" and counts of 0 or less hide the badge. For example, 150
        // shows "99+", 7 shows "7" and 0 hides it.
        squareBadge.setText(badge > 99 ? String.valueOf("99+") : ("" + badge));
    }


    public static CompleteProfileDialog showCompleteProfileDialog(MainActivity activity, CompleteProfileDialog completeProfileDialog) {
        // Stores the dialog so onShowManCompleteEvent and handleUserInfo can reach it later.
        activity.manCompleteCallback = completeProfileDialog;
        return completeProfileDialog;
    }

    public final void setMessageBadge(int badge) {
        messageBadge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
        // Uses the same rule as the square badge: above 99 shows "99+" and zero or less hides it.
        messageBadge.setText(badge > 99 ? String.valueOf("99+") : ("" + badge));
    }

    public static void handleBooleanResult(MainActivity activity, boolean visible) {
        activity.setBadgeVisible(visible);
    }

    public static void handleRelated(MainActivity activity, String dynamicId) {
        activity.deleteResourceLocal(dynamicId);
    }

    /**
     * Opens a new MainActivity on the requested tab and closes the calling activity. The tab index
     * reaches onNewIntent or the new instance through the "tabIndex" extra.
     */
    public static void restartWithTab(Activity activity, int tabIndex) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK lets the start work even when the caller's context is not in a task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tabIndex", tabIndex);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Puts the index in a Bundle under "tabIndex", the key onNewIntent reads.
     */
    public static void startWithTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (position == 3) {
            compatStatusBar(true, "#00ffffff");
        } else {
            compatStatusBar(true, "#00ffffff");
        }
        for (int i = 0; i < fragments.size(); i++) {
            BaseMVPFragment fragment = fragments.get(i);
            fragment.setReportEnabled(i == position);
            if (i == position) {
                if (checkPublishPermission(position, false) && fragment instanceof PersonalFragment) {
                    ((PersonalFragment) fragment).setGuideShowing(true);
                }
                currentTab = position;
                // A fragment is added on its first selection and only shown after that, so its
                // state survives tab switches.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fragment_layout, fragment, fragment.getClass().getSimpleName());
                }
                // While the square fragment is visible, FlagBean carries the inverse of
                // isQuanziTab. When it is hidden, FlagBean(true) is posted.
                if (fragment instanceof SquareFragment) {
                    if (((SquareFragment) fragment).isQuanziTab()) {
                        EventBus.getDefault().post(new FlagBean(false));
                    } else {
                        EventBus.getDefault().post(new FlagBean(true));
                    }
                }
            } else {//非选中的隐藏
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                    if (fragment instanceof SquareFragment) {
                        EventBus.getDefault().post(new FlagBean(true));
                    }
                } else if (fragment instanceof MessageFragment || fragment instanceof SquareFragment) {
                    // Message and square fragments are added but hidden even before they are first
                    // selected, so they exist from the first switch.
                    transaction.add(R.id.fragment_layout, fragment, fragment.getClass().getSimpleName());
                    transaction.hide(fragment);
                }
            }
        }
        // Commits even after the activity state has been saved, where commit() would throw.
        // Changes made then may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }


    public void selectTab(int position) {
        // Returns before initTabs has filled menus, so no tab or fragment is touched while the
        // lists are empty.
        if (menus.size() == 0) {
            return;
        }

        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            // The selected tab gets the checked color and icon, and its Lottie animation restarts
            // from progress 0. The other tabs are reset to their plain color, icon and progress 0.
            if (i == position) {
                JLog.d("当期点击了 ----- " + position);
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(Color.parseColor(menus.get(i).textColorChecked));
                view.findViewById(R.id.iv_tab).setBackground(getResources().getDrawable(menus.get(i).iconCheckedInt));
                LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottie_animation_view);
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setProgress(0F);
                lottieAnimationView.playAnimation();
                lottieAnimationView.addAnimatorUpdateListener(animation -> {
                });
            } else {
                TextView tvTitle = view.findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(Color.parseColor(menus.get(i).textColor));
                view.findViewById(R.id.iv_tab).setBackground(getResources().getDrawable(menus.get(i).iconInt));
                LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottie_animation_view);
                lottieAnimationView.setProgress(0F);
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                }

                JLog.d("当期没点击了 ----- " + i);
                JLog.d("当期没点击了 ----- " + lottieAnimationView.isAnimating());

            }
        }

        // Set before switchFragment, which sets it again for a valid index.
        currentTab = position;
        switchFragment(position);

        // Runs after the switch, so the second tap on an already selected home or square tab posts
        // a refresh.
        onTabRefreshTap(position);
    }

    /**
     * 初始化底部tab和对应的Fragment
     */
    public final void initTabs() {
        // Fragments, tabViews and menus are filled in a single loop, which keeps their indexes
        // aligned.
        fragments = new ArrayList<>();
        initMenus();
        for (int i = 0; i < menus.size(); i++) {
            Menus2Model menu = menus.get(i);
            // Inflated with attachToRoot false so the layout params come from llRoot; addView
            // attaches the view at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, llRoot, false);
            TextView tvTitle = view.findViewById(R.id.tv_tab_title);
            tvTitle.setText(menu.title);
            LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottie_animation_view);
            lottieAnimationView.setImageAssetsFolder("images");
            // Tab i plays the asset "(i+1).json", with its images read from the "images" asset
            // folder; tab 0 uses "1.json".
            lottieAnimationView.setAnimation((i + 1) + ".json");
            lottieAnimationView.setProgress(0F);
            view.findViewById(R.id.iv_tab).setBackground(getResources().getDrawable(menu.iconCheckedInt));
            View redDot = view.findViewById(R.id.tv_message_count);
            Boolean red = menu.red;
            // menu.red is a Boolean that initMenus never sets, so null hides the dot. On the
            // message tab this same view later serves as messageBadge.
            redDot.setVisibility(red != null && red ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new ItemClickListener(this, i));
            // Each type adds its fragment and keeps the badge views that the badge setters use
            // later.
            if (menu.type == 1) {
                fragments.add(HomeTabFragment.newInstance(fragmentManager));
            } else if (menu.type == 2) {
                fragments.add(SquareFragment.newInstance(fragmentManager));
                squareBadge = view.findViewById(R.id.tv_square_count);
            } else if (menu.type == 3) {
                messageBadge = view.findViewById(R.id.tv_message_count);
                fragments.add(MessageFragment.newInstance(fragmentManager));
            } else if (menu.type == 4) {
                personalBadge = view.findViewById(R.id.tv_personal_red);
                fragments.add(PersonalFragment.newInstance(fragmentManager));
            }
            tabViews.add(view);
            llRoot.addView(view);
        }
        // Selects home once at startup. That also counts as the first home tap for
        // onTabRefreshTap.
        selectTabIndex(0);
    }

    /**
     * 检查动态下的资源是否都已上传，再提交动态资源
     */
    public final synchronized void recheckUploadAll(String dynamicId, boolean isFail) {
        List<LocalResourceModel> temp = new ArrayList<>();
        // Does nothing until autoUploadDynamic has loaded localResources.
        if (localResources == null) {
            return;
        }
        int isUploaded = 0;
        int allCount = 0;
        // Counts the resources of this dynamic and collects those that already have an album code,
        // which are the uploaded ones.
        for (int i = 0; i < localResources.size(); i++) {
            LocalResourceModel model = localResources.get(i);
            if (model.getDynamic_id().equals(dynamicId)) {
                allCount++;
                if (!TextUtils.isEmpty(model.getAlbum_code())) {
                    isUploaded++;
                    temp.add(model);
                }
            }
        }
        Logger.error("Main2Activity", "==========reCheckUploadAll===" + isUploaded + " " + allCount + "===" + isFail);
        // Submits when every resource is uploaded, or at once when isFail is false. For example,
        // with 3 resources and 2 coded, true only logs, while false submits the 2 coded ones.
        if (isUploaded == allCount || !isFail) {
            Logger.error("Main2Activity", "==========reCheckUploadAll= success==");
            // DynamicRelateCallback receives the dynamic id, and handleRelated passes such an id
            // to deleteResourceLocal, which starts the next upload.
            ApiRequests.getInstance().submitDynamicResources(MainActivity.this, dynamicId, temp, new DynamicRelateCallback(this, dynamicId));
        } else {
            Logger.error("Main2Activity", "==========reCheckUploadAll=else==" + dynamicId + "===" + isUploaded + "==allCount" + allCount);
        }
    }

    /**
     * 礼物状态变化时，在会话里插入提示消息
     */
    public void sendGiftNotice(int type, String sessionId, int status, IMMessage message) {
        String imAccount = UserPrefs.peekInstance().getString2("imAccount", "");
        // Only type 2 produces a tip. For the user's own gift, status 2 reports a timeout with a
        // refund and status 1 reports acceptance. For a gift received, status 2 reports a timeout.
        if (type == 2 && message.getFromAccount().equals(imAccount)) {
            if (status == 2) {
                sendTipMessage(sessionId, String.format("您送出%s礼物，已超时失效，金额已退回至您的颜币账户",
                        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.giftName));
            } else if (status == 1) {
                sendTipMessage(sessionId, "TA收下了您的礼物");
            }
        } else if (type == 2 && status == 2) {
            sendTipMessage(sessionId, String.format("TA送出%s礼物您未接收已超时",
                    ((GiftMsgAttachment) message.getAttachment()).sendGiftData.giftName));
        }
    }

    /**
     * 读取剪贴板中的链接并打开
     */
    public final void readClipboardLink() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null) {
            // Only the first clip item is read; clips whose item has no text are ignored.
            ClipData.Item item = clipData.getItemAt(0);
            String text;
            if (item.getText() != null) {
                text = item.getText().toString();
            } else {
                text = null;
            }
            if (!TextUtils.isEmpty(text) && text.contains("createWebView") && text.contains("wimiftmall")
                    && text.contains("url")) {
                // Opens only text that contains all three markers, with the link taken out by
                // UrlUtils.extractUrl. The clipboard is then emptied so the same text does not
                // open again.
                X5WebActivity.startWithUrl(this, UrlUtils.extractUrl(text), true);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        }
    }

    /**
     * @param position 选择的tab位置
     */
    public final boolean checkPublishPermission(int position, boolean showRefresh) {
        if (position == 1 && showRefresh) {
            if (!UserPrefs.peekInstance().getBooleanOrDefault(PrefKeys.SQUARE_TAB_FLAG, true, true)) {
                return false;
            }
        } else if (position == 3 && !UserPrefs.peekInstance().getBooleanOrDefault(PrefKeys.MINE_TAB_FLAG, true, true)) {
        }
        return false;
    }

    /**
     * 分享动态成功
     */
    public static void shareDynamic(String userId, int type) {
        Map<String, String> params = new HashMap<>();
        // The first argument is sent as dynamicCode, and UpdateCountCallback handles the response.
        params.put("dynamicCode", userId);
        params.put("shareType", String.valueOf(type));
        ApiClient2.getInstance().shareDynamic(params, new UpdateCountCallback());
    }


    /**
     * 获取本地资源Id和上传接口返回上传policy成功的资源Id一对一匹配
     */
    @Override
    public void onPolicyLoaded(PolicyModel file, PolicyCallbackRequest request) {
        JLog.d("关联资源 --10-- " + file.getData().getResourceId());
        // In the dynamic-code branch, each policy granted raises uploadSuccessCount, the target
        // that onPolicyResult waits for.
        if (!TextUtils.isEmpty(currentDynamicCode)) {
            JLog.d("关联资源 --10-- " + currentDynamicCode);

            JLog.d("关联资源 --10-- " + request.getPath());
            JLog.d("关联资源 --10-- " + file.getData().getResourceId());
            uploadSuccessCount++;
            uploader.uploadWithPolicy(file, request);
        } else {
            // In the dynamic-id branch, the resource whose path matches the request gets the
            // returned resource id saved. onPolicyResult needs that id to find it again.
            for (int i = 0; i < localResources.size(); i++) {
                LocalResourceModel localResourceModel = localResources.get(i);
                if (localResourceModel.getPath().equals(request.getPath())) {
                    localResourceModel.setResourceId(file.getData().getResourceId());
                    localResourceModel.save();
                    Logger.error("Main2Activity", "==========localResourceModel save11= " + file.getData().getResourceId() + "==" + request.getPath());
                    break;
                }
            }
            // The upload itself is handed to the current uploader in both branches.
            uploader.uploadWithPolicy(file, request);
        }
    }

    /**
     * 根据动态Code，资源Code List进行上传接口
     */
    public final synchronized void uploadAlbums(String dynamicCode, boolean isFail) {
        JLog.d("关联资源 --7-- " + albumCodes.size());
        // With true, every collected album code is sent for the dynamic code. With false, nothing
        // is sent and only a log line is written.
        if (isFail) {
            Logger.error("Main2Activity", "==========reCheckUploadAll= success==");
            ApiRequests.getInstance().submitDynamicResourceList(MainActivity.this, dynamicCode, albumCodes, new ResourceRelateCallback(this, dynamicCode));
        } else {
            JLog.d("关联资源 --9-- " + currentDynamicCode);
        }
    }

    /**
     * 获取资源回调成功接口
     */
    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel data) {
        JLog.d("关联资源 --12-- " + new Gson().toJson(data));
        // Each result adds an album code, and the list is submitted once its size equals the
        // number of policies counted in onPolicyLoaded.
        if (!TextUtils.isEmpty(currentDynamicCode)) {
            albumCodes.add(data.getAlbumCode());
            if (uploadSuccessCount == albumCodes.size()) {
                uploadAlbums(currentDynamicCode, true);
            }
        } else {
            Logger.error("Main2Activity", "==========onCallbackSuccess===");

            // Reloaded from the database so the resource ids that onPolicyLoaded saved can be
            // matched.
            localResources = SugarRecord.find(LocalResourceModel.class, "user_id = ? and dynamic_id = ? and is_draft != 0 ", prefs.getString2(PrefKeys.USER_ID, ""), currentDynamicId);
            for (int i = 0; i < localResources.size(); i++) {
                LocalResourceModel localResourceModel = localResources.get(i);
                Logger.error("Main2Activity", "==========localResourceModel save= " + data.getResourceId() + "==" + localResourceModel.getResourceId());
                if (data.getResourceId().equals(localResourceModel.getResourceId())) {
                    Logger.error("Main2Activity", "==========localResourceModel save success= " + data.getResourceId() + "==" + localResourceModel.getResourceId());
                    localResourceModel.setAlbum_code(data.getAlbumCode());
                    localResourceModel.save();

                    // With isFail true, the submit happens only when this result completes the
                    // last resource; earlier results just log. For example, with 3 resources, the
                    // first two results log and the third submits.
                    recheckUploadAll(localResourceModel.getDynamic_id(), true);
                    break;
                }
            }
        }
    }

    /**
     * 资源回调失败
     */
    @Override
    public void onPolicyError(PolicyCallbackRequest request, String errMessage) {
        Logger.error("Main2Activity", "===========onCallbackFail=====");
        // The code branch ends without submitting, while the id branch submits the ready resources
        // of the failed resource's dynamic.
        if (!TextUtils.isEmpty(currentDynamicCode)) {
            uploadAlbums(currentDynamicCode, false);
        } else {
            for (LocalResourceModel resource : localResources) {
                // Matched by resource id, so the failed request must have come after
                // onPolicyLoaded saved that id on the resource.
                if (request.getResourceId().equals(resource.getResourceId())) {
                    recheckUploadAll(resource.getDynamic_id(), false);
                    break;
                }
            }
        }
    }

    /**
     * 打开人工审核弹窗
     */
    public final CommonDialog showAuditDialog(boolean isMan, int count) {
        String title;
        String desc;
        String buttonTitle = "知道了";
        // A count of 2 always shows the not-yet-approved text. Otherwise isMan chooses between the
        // approved text and the rejected text, which has a "去修改" button.
        if (count == 2) {
            title = "你尚未通过审核";
            desc = "需审核通过才能进行更多操作";
        } else {
            // 用户人工审核弹窗
            if (isMan) {
                title = "审核成功";
                desc = "您已通过审核，开始用颜值赚钱吧";
            } else {
                title = "审核失败";
                desc = "您未通过审核，请重新修改后提交";
                buttonTitle = "去修改";
            }
        }

        // Stored in womenDialog as well as returned, so event handlers can show it later.
        // VerifyDialogListener receives isMan to handle the button.
        womenDialog = new CommonDialog(MainActivity.this, title, desc, null, buttonTitle,
                new VerifyDialogListener(MainActivity.this, isMan), false, false);
        return womenDialog;
    }

    public String getSignatureMd5(Context context) {
        try {
            // Reads the first signing certificate of this package and hashes it with MD5.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] data = pi.signatures[0].toByteArray();
            MessageDigest sha1 = MessageDigest.getInstance("MD5"); // 修改这里可以获取不同加密算法的值
            byte[] digest = sha1.digest(data);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two uppercase hex digits followed by a colon, with a leading
                // zero added for single digits. For example, byte 0x0a gives "0A:". A 16-byte
                // digest makes 48 characters, with a trailing colon.
                String hex = Integer.toHexString(0xFF & digest[i]).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    // 保证每个单字节数据都是两位十六进制
                    sb.append("0");
                }
                sb.append(hex).append(":");
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns null when the package or the algorithm cannot be found.
        return null;
    }

    /**
     * This callback and the three below it have empty bodies, so album lists, messages, completion
     * and count updates reported to this activity are ignored.
     */
    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> data) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onCountUpdated(int count) {

    }

    /**
     * Subscribed so the event type is delivered here, but the body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstDynamicGuideEvent(FirstDynamicGuideEvent firstDynamicGuideEvent) {
    }
}
