package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.core.common.GlobalData;
import app.event.MessageBean;
import app.net.callback.ApiClient;
import app.net.callback.ApiHelper;
import app.util.AsyncRunner;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.business.session.fragment.SingleChatFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.Constants;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.fallingview.RainView;

import android.support.v4.content.ContextCompat;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.welvavio.social.im.gift.dialog.widget.DimenUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

public class P2PMessageActivity extends BaseMessageActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static final String TAG = "P2PMessageActivity";
    public TextView moreTv;
    public boolean isResume = false;
    public String account = "";

    public RainView mRainView;

    /**
     * No title and is_first 0, so the title falls back to the peer's user name.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        start(context, contactId, customization, anchor, null, 0);
    }

    /**
     * The peer account is stored globally before launch, and onDestroy resets it to "".
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The anchor extra is
     * added only when it is non-null.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String title, int is_first) {// 把要聊的人的帐号传了进来
        GlobalData.chattingAccount = contactId;
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("extra_is_first", is_first);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Title and subtitle are filled before the observers register, so current values show at
        // once. Later changes arrive through the observers.
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
    }

    @Override
    public void onDestroy() {
        // The rain animation is stopped before the rest of the teardown.
        if(mRainView != null) {
            mRainView.setRunning(false);
        }
        // Cleared so that no chat counts as open once this screen is gone.
        GlobalData.chattingAccount = "";
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // The same observer instances registered in onCreate are removed here. Otherwise callbacks
        // would keep reaching a destroyed activity.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean enableSensor() {
        return true;
    }

    @Override
    public SingleChatFragment fragment() {
        // Intent extras become the fragment arguments, with the P2P session type added. Without
        // extras the fragment gets no arguments and no container id.
        Bundle arguments = getIntent().getExtras();
        SingleChatFragment fragment = new SingleChatFragment();
        if (arguments == null) return fragment;
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    public Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification message) {
            // Notifications for other sessions or non-P2P sessions are dropped before the content
            // is parsed. The content is JSON carrying an integer "type".
            if (!P2PMessageActivity.this.sessionId.equals(message.getSessionId())) {
                return;
            }
            if (message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            message.getContent();
            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(message.getContent());
            int type = jsonObject.getIntValue("type");

            // 1: 对方正在输入  2: 阅后即焚消息失效  3: 礼物领取状态变更
            switch (type) {
                case 1:
                    showCommandMessage(message);
                    break;
                case 2:
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only size -1 is handled. The local snapshot message is marked spent by
                    // setting its size to -1 and clearing its path, then it is saved and its row
                    // redrawn. Any other size leaves the message untouched.
                    int size = data.getInteger("size");
                    if(size == -1){
                        String messageId = data.getString("messageId");

                        List<String> uuids = new ArrayList<String>();

                        uuids.add(messageId);

                        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {

                            @Override
                            public void onSuccess(List<IMMessage> imMessages) {
                                if (imMessages.size() > 0) {
                                    IMMessage message = imMessages.get(0);
                                    ((SnapChatAttachment)message.getAttachment()).setSize(-1);
                                    ((SnapChatAttachment)message.getAttachment()).setPath("");
                                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                                    messageFragment.messageListPanel.onMessageStatusChange(message);
                                }
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                    break;
                case 3:
                    // Gift receive status changed. If the message is found locally by uuid, its
                    // receiveStatus is overwritten and saved. Status 1 also calls setChat before
                    // the row is redrawn.
                    JSONObject data1 = jsonObject.getJSONObject("data");
                    String messageId = data1.getString("messageId");
                    if(messageId == null){
                        return;
                    }
                    List<String> uuids1 = new ArrayList<String>();
                    uuids1.add(messageId);
                    NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids1).setCallback(new RequestCallback<List<IMMessage>>() {

                        @Override
                        public void onSuccess(List<IMMessage> imMessages) {
                            if (imMessages.size() > 0) {
                                IMMessage message = imMessages.get(0);
                                int status = data1.getIntValue("receiveStatus");
                                ((GiftMsgAttachment) message.getAttachment()).sendGiftData.receiveStatus = status;
                                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                                if(status == 1){
                                    messageFragment.setChat();
                                }
                                messageFragment.messageListPanel.onMessageStatusChange(message);
                            }else {
                                String recordCode = data1.getString("recordCode");
                                if(!TextUtils.isEmpty(recordCode)){
                                    final IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
                                    NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 50, false).setCallback(new RequestCallback<List<IMMessage>>() {
                                        @Override
                                        public void onSuccess(List<IMMessage> imMessages) {
                                            if (imMessages == null || imMessages.size() <= 0) {
                                                return;
                                            }

                                            for(IMMessage message : imMessages){
                                                if(message.getMsgType().equals(MsgTypeEnum.custom)){
                                                    if(message.getAttachment() == null) continue;
                                                    JSONObject object = com.alibaba.fastjson.JSON.parseObject(message.getAttachment().toJson(false));
                                                    // Only custom attachments whose JSON "type" is 3 are
                                                    // cast to GiftMsgAttachment. Other custom messages
                                                    // are skipped before the cast.
                                                    int status = object.getInteger("type");
                                                    if(status != 3) continue;
                                                    GiftSendData sendGiftData = ((GiftMsgAttachment) message.getAttachment()).sendGiftData;
                                                    if(sendGiftData != null){
                                                        if(sendGiftData.recordCode.equals(recordCode)){
                                                            int status1 = data1.getIntValue("receiveStatus");
                                                            ((GiftMsgAttachment) message.getAttachment()).sendGiftData.receiveStatus = status1;
                                                            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);

                                                            if(status1 == 1){
                                                                messageFragment.setChat();
                                                            }
                                                            // Unlike the local path, this path does not refresh
                                                            // the row here. loadGift fetches the gift detail,
                                                            // and getGiftDetail refreshes the row when the reply
                                                            // arrives.
                                                            loadGift(message);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailed(int i) {

                                        }

                                        @Override
                                        public void onException(Throwable throwable) {

                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                    break;
            }
        }
    };

    /**
     * receiveType is 2 for incoming gift messages and 1 for outgoing ones.
     */
    private void loadGift(IMMessage message){
        GiftMsgAttachment msgAttachment = (GiftMsgAttachment) message.getAttachment();
        getGiftDetail(message.getDirect() == MsgDirectionEnum.In ? 2 : 1, msgAttachment.sendGiftData, message);
    }

    /**
     * ****************************** 命令消息接收 **********************************
     */
    private void registerObservers(boolean register) {
        // One method both registers and unregisters. The online state listener is touched only
        // when online state is enabled, and the same check applies on both calls.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);

        NimUIKitImpl.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKitImpl.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (NimUIKitImpl.enableOnlineState()) {
            NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * Toasts are shown only while the activity is resumed. Type 1 shows the typing hint, and any
     * other type shows the raw content. Parse errors are swallowed.
     */
    public void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }
        String content = message.getContent();
        try {
            JSONObject json = com.alibaba.fastjson.JSON.parseObject(content);
            int id = json.getIntValue("type");
            if (id == 1) {
                ToastHelper.showToastInner(BaseApplication.appContext, "对方正在输入...", Toast.LENGTH_LONG);
            } else {
                ToastHelper.showToastInner(BaseApplication.appContext, "command: " + content, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 用户信息变更
     */
    public UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Only changes that include this chat's peer refresh the title.
            if (!accounts.contains(sessionId)) {
                return;
            }
            requestBuddyInfo();
        }
    };

    private void requestBuddyInfo() {
        // A non-empty title from the intent wins over the user name, so user info changes do not
        // alter it. The contact observer below still sets the user name directly.
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    }

    /**
     * The subtitle is set only when online state is enabled.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.onlineStateContentProvider.getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    public OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };

    /**
     * 好友资料变更
     */
    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        // Every contact or blacklist change resets the title, whichever accounts are listed.
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };

    @Override
    public void initToolBar() {
        ImeObserver.observer(this);
        View view = findViewById(R.id.left_layout);
        // The account read here is the one blacklisted and reported from the popup menu.
        account = getIntent().getStringExtra("account");
        moreTv = (TextView) findViewById(R.id.moreTv);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                String type = "1058";
                ApiHelper.getInstance().logAction(type, "");
                PopupWindow popupWindow;
                View contentview = LayoutInflater.from(P2PMessageActivity.this).inflate(R.layout.pop_layout, null);
                TextView addBlack = contentview.findViewById(R.id.addBlack);
                addBlack.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        ApiHelper.getInstance().logAction("1060",account);
                        // Both the provider's addBlack and this activity's addBlack run, one after
                        // the other, for the same account.
                        NimUIKitImpl.locationProvider.addBlack(P2PMessageActivity.this,account);
                        addBlack(account);
                    }
                });
                TextView complaint = contentview.findViewById(R.id.complaint);
                complaint.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        ApiHelper.getInstance().logAction("1059",account);
                        NimUIKitImpl.locationProvider.openWebUrl(P2PMessageActivity.this,account);
                    }
                });
                // 构建“更多”菜单弹窗
                CustomPopWindow.PopupWindowBuilder popBuilder = new CustomPopWindow.PopupWindowBuilder(P2PMessageActivity.this);
                popBuilder.setView(contentview);
                popBuilder.setFocusable(true);
                popBuilder.size(DimenUtils.dipToPxRounded(100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                popBuilder.setOutsideTouchable(true);
                popupWindow = popBuilder.create().getPopupWindow();
                // The popup drops down 5 px below moreTv, aligned to its left edge.
                int yOffest = 5;
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(moreTv, 0, yOffest);
                }
            }
        });
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.statusBarColorInt(ContextCompat.getColor(this, R.color.white));
        statusBar.init();
        final RelativeLayout layoutTop = (RelativeLayout) findView(R.id.layout_top);
        // Closing hides the top layout for the life of this activity instance.
        findView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutTop.setVisibility(View.GONE);
            }
        });
        TextView tvMarquee = (TextView) findView(R.id.tv_marquee);
        // A TextView marquee only scrolls while the view is selected.
        tvMarquee.setSelected(true);


        mRainView = (RainView)findView(R.id.testView);
    }

    /**
     * The tip message is saved locally and the unread count is cleared before the blacklist
     * request is sent. On success the tip is added to the list. On failure or exception
     * revokeMessage is called on the tip, and only the failure path shows a toast with the code.
     */
    public void addBlack(final String account){
        final IMMessage message = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        message.setContent("您已拉黑对方，并拒收消息");
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message,false);
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P );
        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
                   @Override
                   public void onSuccess(Void param) {
                       ToastHelper.showToastInner(BaseApplication.appContext, "成功加入黑名单", Toast.LENGTH_SHORT);
                       messageFragment.messageListPanel.onMsgSend(message);
                   }

                   @Override
                   public void onFailed(int code) {
                       NIMClient.getService(MsgService.class).revokeMessage(message);
                       ToastHelper.showToastInner(BaseApplication.appContext, "加入黑名单失败,code:" + code, Toast.LENGTH_SHORT);
                   }

                   @Override
                   public void onException(Throwable exception) {
                       NIMClient.getService(MsgService.class).revokeMessage(message);
                   }
               }
        );
    }


    /**
     * This runs once, on the first layout pass. The listener removes itself first, so the status
     * bar height is not added again on later passes. For example, a 24 px bar turns top padding 0
     * into 24 and a 48 px margin-params height into 72.
     */
    public void compatTitlePadding(final View view) {
        final int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before changing padding keeps requestLayout from
                // re-entering this callback.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.height += statusBarHeight;
                }
                view.requestLayout();
            }
        });
    }

    public void hideSoftInput(final View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        ResultReceiver rev = new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // If the IME reports the keyboard as shown after the hide request, toggleSoftInput
                // is called with SHOW_FORCED.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        };
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0, rev);
    }

    public void getGiftDetail(int receiveType, GiftSendData sendGiftData, final IMMessage message){
        JsonObject params = new JsonObject();
        params.addProperty("receiveType", receiveType);
        params.addProperty("recordCode", sendGiftData.recordCode);
        // The request body is JSON holding receiveType and recordCode.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),params.toString());
        ApiClient.getInstance().getApiService().getGiftDetail(requestBody).compose(AsyncRunner.<Response<GiftDetailModel>>getSchedulerTransformer())
                .subscribe(new io.reactivex.Observer<Response<GiftDetailModel>>() {

                    @Override
                    public void onError(Throwable e) {
                        ApiHelper.showError("0","");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<GiftDetailModel> responseBody) {
                        if(responseBody == null || responseBody.body() == null || responseBody.body().data == null) return;
                        GiftInfoRespDto item = responseBody.body().data;
                        // nowTime and expireTime are copied only when receiveStatus is 3. The row
                        // is redrawn for any reply that carries data. A null response, body or
                        // data leaves the row as it was.
                        if(item.receiveStatus == 3){
                            GiftSendData sendGiftData = ((GiftMsgAttachment) message.getAttachment()).sendGiftData;
                            sendGiftData.nowTime = item.nowTime;
                            sendGiftData.expireTime = item.expireTime;
                        }
                        messageFragment.messageListPanel.onMessageStatusChange(message);
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing isResume here stops the typing toasts while the screen is not visible.
        isResume = false;
        if (KeyboardUtils.isSoftInputVisible(this)) {
            View currentFocus = getCurrentFocus();
            View view = currentFocus;
            // When nothing has focus, a new unattached View is passed in its place.
            if (currentFocus == null) {
                view = new View(this);
            }
            KeyboardUtils.hideSoftInput(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * This runs on the main thread because it touches mRainView. The path is set first and the
     * rain starts 500 ms later. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        String methodName = event.title;
        switch (methodName) {
            case "fate_play_anim":
                mRainView.setPath((String) event.payload);
                mRainView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRainView.startRain(true);
                    }
                }, 500);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder settingsDialog = new AppSettingsDialog.Builder(this);
            settingsDialog.setRationale("没有相机权限可能无法正常工作，请打开应用设置界面以修改应用权限");
            settingsDialog.setTitle("必需权限");
            settingsDialog.build().show();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相机才能继续下面的操作，是否允许？",
                    2, Constants.PERMISSION_CAMERA);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        EasyPermissions.requestPermissions(this, "需要获取您的相机权限才能继续下面的操作，是否允许？",
                2, Constants.PERMISSION_CAMERA);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Only request code 2 shows the toast. That is the code used above when asking again for
        // the camera.
        if (requestCode == 2) {
            ToastHelper.showToastInner(BaseApplication.appContext, "未获取相机权限", Toast.LENGTH_SHORT);
        }
    }
}
