/*
 * Runs a one-to-one chat screen that connects a message list panel and an input panel to the NIM
 * SDK, and adds a paid-gift and "milk tea" chat-deduction flow on top of plain sending.
 * onCreateView inflates the layout and registers with EventBus. onActivityCreated then calls
 * parseIntent, which reads the arguments, builds or reloads both panels, picks the bottom bar mode
 * from isFirst and registers the SDK receive and receipt observers. Outgoing messages go through
 * sendMessage, which may first ask the server for a deduction and only later call sendMsg for
 * robot conversion, push settings and the SDK send. EventBus events start a three-stage gift
 * animation and rewrite gift attachments in recent history, while lifecycle callbacks are passed
 * on to the panels.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.gift.FateModel;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.attachment.FateRecommendAttachment;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.attachment.PrivateGiftAttachment;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.welvavio.social.home.model.MilkGiftCmdBean;
import com.welvavio.social.home.model.TalkDeduction;
import com.welvavio.social.home.model.TalkDeductionResponse;
import com.welvavio.social.im.gift.dialog.RechargeDialog;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.util.date.DateUtils;
import app.constant.AppConstants;
import app.event.ImMessageHolder;
import app.event.MessageBean;
import app.im.NimMessages;
import app.gift.dialog.ConfirmRechargeDialog;
import app.gift.dialog.RechargeActionListener;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.util.AsyncRunner;
import app.util.ImageLoadManager;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SingleChatFragment extends TFragment implements ModuleProxy {
    public static final String TAG = "MessageActivity";
    // p2p对方Account或者群id
    public String sessionId;
    // 聊天类型：单聊或群聊
    public SessionTypeEnum sessionType;
    // modules
    public InputPanel inputPanel;
    /**
     * Created on the first parseIntent and reloaded on later calls. Many methods below use it
     * without a null check, so they rely on parseIntent having run.
     */
    public MessageListPanelEx messageListPanel;

    // 项目相关
    public SessionCustomization customization;
    /**
     * Set in onCreateView. Every findViewById in parseIntent reads from it, so onCreateView must
     * run before parseIntent.
     */
    public View rootView;
    /**
     * Screen mode from the "extra_is_first" argument, default 1. With 1 the tappable tv bar
     * replaces the input and opens the gift picker. With 3 the bar shows a ban message. With 4 or
     * 5 the session is a match, and 5 also sets milkTea and auto-starts the chat. With 2
     * isReceiveGift is enabled. Any other value shows the input.
     */
    public int isFirst;
    public TextView tv;
    public View bottomLly;
    public AitManager aitManager;
    /**
     * Set when playBigAnim starts and cleared only at the end of playNormalAnim, so a "play_anim"
     * event that arrives while the chain is running is ignored.
     */
    public boolean isPlaying;
    public ImageView mImageView;
    /**
     * Position of the animated image after its first layout, captured in parseIntent.
     * playNormalAnim moves the image back here after the drop animation.
     */
    public float mX, mY;
    //组队
    public RelativeLayout layoutTeam;
    public LinearLayout mLayout_team_pic,mLayout_team_gift;
    public ImageView iv_team_pic;
    public TextView tv_team_pic;
    public ImageView mIv_team_gift;
    public TextView mTv_team_gift;

    public LinearLayout mLayout_team_detail;

    public LinearLayout layout_team_ask;

    /**
     * Scale values shared by the three animation stages. The image grows from 0 to 1.2 over 1100
     * ms, falls and shrinks from 1.2 to 0.5 over another 1100 ms, then grows from 0.5 back to 1.2
     * in 200 ms while invisible.
     */
    public final float GIFT_LARGE_SCALE_ORIGINAL = 0f;
    public final float GIFT_LARGE_SCALE = 1.2f;
    public final float GIFT_SMALL_SCALE = 0.5f;
    public final int GIFT_LARGE_SCALE_TIME = 1100;
    /**
     * Incremented in getGiftDetail for each response whose body carried data.
     */
    public int successCount;


    /**
     * Set to true only when isFirst is 5.
     */
    public boolean milkTea;
    public ImageView ivGift;
    /**
     * Record code of the latest welcome gift, stored by isReceiveGift. Gift attachments in history
     * are compared against it.
     */
    public String recordCode = "";

    /**
     * Gift messages whose attachment has receiveStatus 3, collected by checkList during
     * isReceiveGift. loadGift then requests a detail for each of them.
     */
    public List<IMMessage> giftList = new ArrayList<>();
    /**
     * Requests details for each collected gift, with receive type 2 for incoming messages and 1
     * for outgoing ones. The cast is sound because checkList only adds messages that carry a
     * GiftMsgAttachment.
     */
    private void loadGift() {
        for (IMMessage msg:giftList){
            GiftMsgAttachment attachment= (GiftMsgAttachment) msg.getAttachment();
            getGiftDetail(msg.getDirect()== MsgDirectionEnum.In?2:1,attachment.sendGiftData,msg);
        }
    }

    /**
     * Setup done after the activity exists. Panels are built before the mode switch because modes
     * 4 and 5 call inputPanel.setType. On a repeat call, the existing panels are reloaded with the
     * new container instead of being rebuilt.
     */
    @SuppressLint("CheckResult")
    private void parseIntent() {
        Bundle bundle = getArguments();
        // 获取accout，即聊天对象帐号
        sessionId = bundle.getString("account");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        customization = (SessionCustomization) bundle.getSerializable("customization");

        // The container hands this fragment to the panels as their ModuleProxy, so the panels call
        // back into the overrides below, such as sendMessage and onInputPanelExpand.
        Container container = new Container(getActivity(), sessionId, sessionType, this, true);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, sessionId, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        // A missing argument gives 1, so a bundle without this key opens in the gift-bar mode.
        isFirst = bundle.getInt("extra_is_first", 1);
        tv = rootView.findViewById(R.id.tv_chat);
        bottomLly = rootView.findViewById(R.id.bottom_linear);
        layoutTeam = rootView.findViewById(R.id.layout_team);
        //组队礼物
        mLayout_team_pic = rootView.findViewById(R.id.layout_team_pic);
        mLayout_team_gift = rootView.findViewById(R.id.layout_team_gift);
        iv_team_pic = rootView.findViewById(R.id.iv_team_pic);
        tv_team_pic = rootView.findViewById(R.id.tv_team_pic);
        mIv_team_gift = rootView.findViewById(R.id.iv_team_gift);
        mTv_team_gift = rootView.findViewById(R.id.tv_team_gift);
        //组队详情
        mLayout_team_detail = rootView.findViewById(R.id.layout_team_detail);
        //组队提问
        layout_team_ask = rootView.findViewById(R.id.layout_team_ask);
        //礼物
        ivGift = rootView.findViewById(R.id.emoji_button);
        if (isFirst == 1) {
            bottomLly.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        } else if (isFirst == 4 || isFirst == 5) { //缘分匹配
            tv.setVisibility(View.GONE);
            bottomLly.setVisibility(View.VISIBLE);
            inputPanel.setType(true, PrefKeys.talkId);
            isMatch = true;
            if (isFirst == 5) {
                milkTea = true;
                // After 4000 ms the input panel starts the chat with PrefKeys.startChatMessage.
                // The Handler is bound to the thread that created it here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputPanel.startChat(PrefKeys.startChatMessage);
                    }
                }, 4000);
            }
        } else if (isFirst == 3) {
            bottomLly.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
             // The default text is shown only when the "mall_config" preferences hold no
             // "banned_reason".
             String msg = getActivity().getSharedPreferences("mall_config", Context.MODE_PRIVATE).getString("banned_reason", "您已被禁言，有疑问请联系客服：0000-00000000");
            tv.setText(msg);
        } else {
            tv.setVisibility(View.GONE);
            bottomLly.setVisibility(View.VISIBLE);
        }


        // throttleFirst drops taps for 2 seconds after a handled tap. The handler only acts in
        // mode 1, even though the bar is also visible in mode 3.
        RxView.clicks(tv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (isFirst == 1) {
                if (NimUIKitImpl.getGiftProvider() != null) {
                    NimUIKitImpl.getGiftProvider().requestGift(getActivity(), sessionId, new GiftProvider.Callback() {
                        @Override
                        public void checkGiftModel(String messageId, String recordCode, int type) {

                        }

                        @Override
                        public void sendGift(GiftSendData giftData, String tip, IMMessage imMessage) {
                            if (giftData != null) {
                                GiftMsgAttachment attachment = new GiftMsgAttachment(giftData);

                                // This content string is the same literal that sendMessage
                                // compares against to send gift messages without the deduction
                                // request.
                                IMMessage msg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "赠送礼物", attachment);

                                sendMessage(msg);
                            }

                            // The tip is sent as a separate text message, after the gift message
                            // and through the same sendMessage path.
                            if (!TextUtils.isEmpty(tip)) {
                                IMMessage msg = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, tip);
                                sendMessage(msg);
                            }
                        }
                    });
                }


            }
        });
        initAitManager();
        // A session whose account is known to the robot provider switches the input panel into
        // robot mode.
        boolean isRobot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
        inputPanel.switchRobotMode(isRobot);

        // Clearing first and then registering means a second parseIntent call does not stack a
        // duplicate registration of the same observers.
        registerObservers(false);
        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        // Sends started from the message list go through sendMessage, so they get the same
        // deduction and gift checks.
        messageListPanel.setListener(this::sendMessage);
        // Unlike the bar handler, this picker callback gets a ready-made message from the provider
        // and sends it as is, after logging an action with the gift code.
        findView(R.id.emoji_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NimUIKitImpl.getGiftProvider() != null) {
                    NimUIKitImpl.getGiftProvider().requestGift(getActivity(), sessionId, new GiftProvider.Callback() {
                        @Override
                        public void checkGiftModel(String messageId, String recordCode, int type) {

                        }

                        @Override
                        public void sendGift(GiftSendData giftData, String tip, IMMessage imMessage) {
                            if (giftData != null) {
                                ApiHelper.getInstance().logAction("1066", giftData.giftCode);
                                sendMessage(imMessage);
                            }

                            if (StringUtils.isNotBlank(tip)) {
                                IMMessage msg = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, tip);
                                sendMessage(msg);
                            }
                        }
                    });
                }
            }
        });

        mImageView = rootView.findViewById(R.id.playImageView);
        // Deferred with post so the values are read after layout. Read any earlier, getX and getY
        // would not yet reflect the laid-out position.
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mX = mImageView.getX();
                mY = mImageView.getY();
                JLog.d("控件的初始位置 --- " + mX);
                JLog.d("控件的初始位置 --- " + mY);
            }
        });

    }

    /**
     * parseIntent is called here because both rootView, from onCreateView, and the activity needed
     * by Container are available at this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    public boolean isMatch = false;

    /**
     * Swaps the bar for the input. The null check lets it be called before parseIntent has looked
     * up the views.
     */
    public void setChat() {
        if (tv != null && bottomLly != null) {
            tv.setVisibility(View.GONE);
            bottomLly.setVisibility(View.VISIBLE);
        }
    }

    public boolean isReceive = false;

    /**
     * Runs on every send but returns at once unless isFirst is 2. It asks the gift provider for
     * the welcome-gift state, then scans up to 50 history messages of this session. A status of 0
     * for the matching record sends a notification with status 4, any other status receives the
     * gift through readMeassge, and the collected gifts are then loaded.
     */
    public void isReceiveGift() {

        if (isFirst != 2) {
            return;
        }
        NimUIKitImpl.getGiftProvider().checkReceiveWelcomeGift(new GiftProvider.Callback() {
            @Override
            public void checkGiftModel(String messageId, String mRecordCode, int status) {
                recordCode = mRecordCode;
                IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
                NIMClient.getService(MsgService.class).pullMessageHistory(message, 50, false)
                        .setCallback(new RequestCallback<List<IMMessage>>() {
                            @Override
                            public void onSuccess(List<IMMessage> mTempList) {  //原本的消息集合
                                if (mTempList != null && mTempList.size() > 0) {
                                    for (IMMessage msg : mTempList) {
                                        if (msg.getMsgType().equals(MsgTypeEnum.custom) && (msg.getAttachment() != null)) {
                                            // Messages whose attachment JSON has "type" 3 are
                                            // treated as gift messages and cast to
                                            // GiftMsgAttachment.
                                            int type = JSON.parseObject(msg.getAttachment().toJson(false)).getInteger("type");
                                            if (type == 3) {
                                                GiftMsgAttachment add = (GiftMsgAttachment) msg.getAttachment();
                                                GiftSendData data = add.sendGiftData;
                                                if (data != null && data.recordCode.equals(recordCode)) {
                                                    if (status == 0) {
                                                        sendNotion(4, msg);
                                                    } else {
                                                        readMeassge(msg, recordCode);
                                                    }
                                                }
                                                // Every type-3 message is offered to checkList,
                                                // whether or not it matches recordCode.
                                                checkList(msg);
                                            }
                                        }
                                    }
                                    if (giftList.size()>0) {
                                        loadGift();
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

            @Override
            public void sendGift(GiftSendData data, String s, IMMessage imMessage) {

            }
        }, sessionId);
    }

    /**
     * Only gift attachments whose receiveStatus is 3 are collected. Other attachment types and
     * statuses are skipped.
     */
    private void checkList(IMMessage msg) {
        if (msg.getAttachment() instanceof GiftMsgAttachment) {
            GiftSendData data = ((GiftMsgAttachment) msg.getAttachment()).sendGiftData;
            if (data != null && data.receiveStatus == 3) {
                giftList.add(msg);
            }
        }
    }

    /**
     * Marks a gift as received. It returns early when msg is null or recordCode is empty.
     * Otherwise it sets receiveStatus to 1 in memory, writes the message back through the SDK,
     * refreshes the list, notifies the peer with status 1, and finally asks the gift provider to
     * receive the record on the server. The cast assumes a GiftMsgAttachment.
     */
    public void readMeassge(IMMessage msg, String recordCode) {
        if (msg == null || TextUtils.isEmpty(recordCode)) return;
        GiftSendData data = ((GiftMsgAttachment) msg.getAttachment()).sendGiftData;
        data.receiveStatus = 1;
        NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
        messageListPanel.onMessageStatusChange(msg);
        refreshMessageList();
        sendNotion(1, msg);
        NimUIKitImpl.getGiftProvider().receiveGift(new GiftProvider.Callback() {
            @Override
            public void checkGiftModel(String messageId, String recordCode, int type) {

            }

            @Override
            public void sendGift(GiftSendData data, String tip, IMMessage imMessage) {

            }
        }, getContext(), recordCode);

    }

    /**
     * Delegates to the list panel so the list redraws after attachments have been changed.
     */
    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * First stage of the gift animation. The image is shown and, when AppConstants.sessionToken is
     * not empty, loaded from it with a placeholder. It then scales from 0 to 1.2 on both axes over
     * 1100 ms with overshoot, and the end of the stage starts the drop stage.
     */
    private void playBigAnim() {
        if (isPlaying) return;
        mImageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(AppConstants.sessionToken)) {
            ImageLoadManager.getInstance().loadImage(getContext(), mImageView, AppConstants.sessionToken, R.mipmap.gift_detail_bg);
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", GIFT_LARGE_SCALE_ORIGINAL, GIFT_LARGE_SCALE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", GIFT_LARGE_SCALE_ORIGINAL, GIFT_LARGE_SCALE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(anim1).with(anim2);
        animatorSet.setDuration(GIFT_LARGE_SCALE_TIME);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.start();

        // The listener is attached after start(). The end callback still arrives, because the end
        // is reported later on the UI thread.
        isPlaying = true;

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startRestorationAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 回弹动画
     */
    private void startRestorationAnimation() {
        // Only an end value of 1000 is given for translationY, so the image falls from its current
        // translation while shrinking from 1.2 to 0.5 and fading from 1.0 to 0.5 over 1100 ms.
        // INVISIBLE at the end keeps the view's layout slot so mX and mY stay valid.
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(mImageView, "translationY", 1000);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mImageView, "scaleY", GIFT_LARGE_SCALE, GIFT_SMALL_SCALE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mImageView, "scaleX", GIFT_LARGE_SCALE, GIFT_SMALL_SCALE);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mImageView, "alpha", 1.0f, 0.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translateAnim).with(anim1).with(anim2).with(anim3);
        animatorSet.setDuration(GIFT_LARGE_SCALE_TIME);
        animatorSet.setInterpolator(new AnticipateInterpolator());
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mImageView.setVisibility(View.INVISIBLE);
                playNormalAnim();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Last stage, run while the image is invisible. Over 200 ms it scales from 0.5 to 1.2 and
     * fades from 0.5 to 1.0. At the end it moves the image back to mX and mY, which undoes the
     * 1000 px drop, and clears isPlaying so the next gift can animate.
     */
    public void playNormalAnim() {

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mImageView, "scaleY", GIFT_SMALL_SCALE, GIFT_LARGE_SCALE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mImageView, "scaleX", GIFT_SMALL_SCALE, GIFT_LARGE_SCALE);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mImageView, "alpha", GIFT_SMALL_SCALE, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(anim1).with(anim2).with(anim3);
        animatorSet.setDuration(200);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mImageView.setX(mX);
                mImageView.setY(mY);
                isPlaying = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Dispatches EventBus events by title on the main thread. "play_anim", which
     * receiveNominalGift posts, runs the animation and rewrites the gift attachments.
     * "fate_play_anim" only rewrites the attachments. "hide_input" toggles the soft keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        switch (messageBean.getTitle()) {
            case "play_anim":
                playBigAnim();
                updatePrivateGiftStatus();
                break;
            case "fate_play_anim":
                updatePrivateGiftStatus();
                break;

            case "hide_input":
                if (inputPanel.isKeyboardShowed){
                    inputPanel.hideInputMethod();
                }else {
                    inputPanel.showInputMethod();
                }

                break;
        }
    }
    /**
     * 查看缘分匹配礼物状态
     */
    public void updatePrivateGiftStatus() {
        // Fetches up to 50 history messages of this session. PrivateGiftAttachment gifts are
        // marked with receiveStatus 1 and an empty expireTime, and FateRecommendAttachment models
        // get isPlay set to true.
        IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).pullMessageHistory(message, 50, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> mTempList) {  //原本的消息集合
                        if (mTempList != null && mTempList.size() > 0) {
                            for (IMMessage msg : mTempList) {
                                if (msg.getMsgType().equals(MsgTypeEnum.custom) && (msg.getAttachment() != null)) {
                                    if (msg.getAttachment() instanceof PrivateGiftAttachment) {
                                        PrivateGiftAttachment data = (PrivateGiftAttachment) msg.getAttachment();
                                        GiftSendData giftData = data.mGiftSendData;
                                        if (giftData != null) {
                                            giftData.receiveStatus = 1;
                                            giftData.expireTime = "";
                                            // The changed attachment is set back on the message
                                            // before the message is written back below.
                                            msg.setAttachment(data);
                                        }
                                    } else if (msg.getAttachment() instanceof FateRecommendAttachment) {
                                        JLog.d("缘分匹配刷新 ---- " + 1);
                                        FateRecommendAttachment data = (FateRecommendAttachment) msg.getAttachment();
                                        FateModel fateModel = data.mFateModel;
                                        if (fateModel != null) {
                                            fateModel.isPlay = true;
                                            msg.setAttachment(data);
                                        }
                                    }
                                }

                                // This runs for each fetched message, changed or not, and each
                                // pass refreshes the whole list.
                                NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
                                messageListPanel.onMessageStatusChange(msg);
                                refreshMessageList();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                        JLog.d("缘分匹配刷新 ---- " + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }

    /**
     * Runs only when the kit options enable @ mentions. A team session id is passed only for Team
     * sessions with team-member @ allowed, so a P2P session gets null. The manager and the input
     * panel are linked in both directions: input text feeds the manager, and the manager edits the
     * input text.
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitManager(getContext(), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionId : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * Posts a JSON body with receiveType and recordCode. When the reply reports receiveStatus 3,
     * the server's nowTime and a formatted remaining time, computed from expireTime minus nowTime,
     * are written into the message's GiftSendData in memory only. This method does not persist
     * them. Failures show a generic error.
     */
    public void getGiftDetail(int type, GiftSendData data, IMMessage msg) {
        JsonObject object = new JsonObject();
        object.addProperty("receiveType", type);
        object.addProperty("recordCode", data.recordCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().queryGiftDetail(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new io.reactivex.Observer<Response<GiftDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Response<GiftDetailModel> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            GiftInfoRespDto dto = response.body().data;
                            successCount++;
                            if (dto.receiveStatus == 3) {
                                GiftSendData senData = ((GiftMsgAttachment) msg.getAttachment()).sendGiftData;
                                senData.nowTime = dto.nowTime;
                                String expireTime = DateUtils.formatFutureTime(DateUtils.timeDifference(dto.expireTime, dto.nowTime));
                                //计算时间差
                                senData.expireTime = expireTime;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiHelper.showError("0", "");
                    }

                    @Override
                    public void onComplete() {
                        Logger.error("ysq", "22");
                    }
                });

    }

    /**
     * Sends a custom notification to the message's session with push and unread counting turned
     * off. The content is {"type":3,"data":{...}}, where data holds the message uuid, this user's
     * own account as sessionId, giftType 1 and the given receiveStatus. Callers in this class pass
     * 1 or 4.
     */
    public void sendNotion(int status, IMMessage msg) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(msg.getSessionId());
        notification.setSessionType(msg.getSessionType());
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", msg.getUuid());
        map.put("sessionId", NimUIKitImpl.getAccount());
        map.put("giftType", 1);
        map.put("receiveStatus", status);
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("type", 3);
        jsonObject.put("data", map);
        Logger.error("ysq发送礼物的通知", jsonObject.toString());
        notification.setContent(jsonObject.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);

    }

    /**
     * The isRegistered guard keeps a re-created view from registering this fragment with EventBus
     * a second time. onDestroy unregisters it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Tears down in a fixed order: panel, EventBus, SDK observers, input panel, then the @ state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNo);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Scrolls the list to the bottom when the input panel opens, so the latest message stays
     * visible above it.
     */
    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    /**
     * Long clicks on messages are disabled while the input panel is recording audio.
     */
    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    /**
     * Passing false unregisters the same observer objects. The receipt observer is only touched
     * when the kit options handle receipts, in both directions.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * 消息接收观察者
     */
    public Observer<List<IMMessage>> incomingMessageObserver = messageList -> onMessageIncoming(messageList);

    /**
     * Null or empty batches are ignored. Otherwise the messages are added to the list and a read
     * receipt is sent for them.
     */
    private void onMessageIncoming(List<IMMessage> messageList) {
        if (CommonUtil.isEmpty(messageList)) {
            return;
        }
        messageListPanel.onIncomingMessage(messageList);
        messageListPanel.sendReceipt();
    }

    /**
     * Every send first runs isReceiveGift, which only acts when isFirst is 2. Male users in a
     * matched session (isMatch) go through the talk-deduction request when milkTeaCount is above
     * 0, or when milkTeaFlag and milkTeaCount are both 0. This method then returns true at once,
     * and the message is only sent later in onNext. If the request fails or answers without data,
     * nothing is sent and the user is told.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // Runs first on every send, but only does work in mode 2.
        isReceiveGift();
        // Examples: milkTeaCount 3 goes through the deduction request. Count 0 with flag 0 also
        // goes through it. Count 0 with flag 1 is sent directly. Female users are always sent
        // directly.
        if (isMatch && (PrefKeys.milkTeaCount > 0 || (PrefKeys.milkTeaFlag == 0 && PrefKeys.milkTeaCount == 0))
                && !UserPrefs.peekInstance().isFemale()) {
            //检查是否可以聊天
            if (message.getContent() != null && message.getContent().equals("赠送礼物")) {
                // Messages carrying the gift label set in parseIntent skip the deduction and are
                // sent at once.
                return sendMsg(message, null);
            }
            // The message uuid ties the server-side deduction to this message, and talkId ties it
            // to the current match.
            JsonObject object = new JsonObject();
            object.addProperty("userId", UserPrefs.peekInstance().getString2(PrefKeys.userIdKey, ""));
            object.addProperty("toUserId", sessionId);
            object.addProperty("talkId", PrefKeys.talkId);
            object.addProperty("clientType", "android");
            object.addProperty("messageId", message.getUuid());
            object.addProperty("sendGiftType", 2);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            ApiClient.getInstance().getApiService().queryTalkDeduction(body)
                    .compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new io.reactivex.Observer<Response<TalkDeductionResponse>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(Response<TalkDeductionResponse> response) {
                            // A reply with no body is shown as a send failure, and the message is
                            // not sent.
                            if (response.body() == null) {
                                ApiHelper.showError("0", "消息发送失败");
                                return;
                            }
                            TalkDeduction deduction = response.body().data;
                            if (deduction != null) {
                                Map<String, Object> map = new HashMap<>();
                                // matchCount 1 with deductionStatus 1. With a flag other than 1,
                                // one cup is used up: the message gets a SEND_MILK_TEA remote
                                // extension with the formatted amount, is sent, a local tip dated
                                // one second ahead is saved so it sorts after the message, and the
                                // milk gift notification goes to the peer. With flag 1 the message
                                // is only sent.
                                if (deduction.matchCount == 1 && deduction.deductionStatus == 1) {
                                    if (PrefKeys.milkTeaFlag != 1) {
                                        PrefKeys.milkTeaCount = PrefKeys.milkTeaCount - 1;
                                        map.put("messageType", "SEND_MILK_TEA");
                                        map.put("giftAmount", StringUtil.formatNumber(deduction.giftAmount));
                                        message.setRemoteExtension(map);
                                    } else {
                                        map.put("messageType", "MILK_TEA_NORMAL_CHAT");
                                        sendMsg(message, deduction);
                                        return;
                                    }
                                    sendMsg(message, deduction);
                                    IMMessage msg = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                                    msg.setContent(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P) + "喝了一口你送出的奶茶");
                                    msg.setStatus(MsgStatusEnum.success);
                                    NIMClient.getService(MsgService.class).saveMessageToLocalEx(msg, true, System.currentTimeMillis() + 1000L);
                                    MilkGiftCmdBean milkGiftCmdBean = new MilkGiftCmdBean(UserPrefs.peekInstance().getString2("imAccount", ""), message.getUuid(),
                                            (String) map.get("messageType"), StringUtil.formatNumber(deduction.giftAmount), message.getFromNick());
                                    NimMessages.sendMilkGiftNotification(message.getSessionId(), SessionTypeEnum.P2P, milkGiftCmdBean);
                                } else if (deduction.matchCount == 1 && deduction.deductionStatus == 0 && PrefKeys.milkTeaCount == 0) {
                                    ConfirmRechargeDialog moneyChargeDialog = new ConfirmRechargeDialog(getContext());
                                    moneyChargeDialog.setActionListener(new RechargeActionListener() {
                                        @Override
                                        public void cancel() {
                                            moneyChargeDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            RechargeDialog dialog = new RechargeDialog(getContext());
                                            dialog.show();
                                            dialog.setOnDismissListener(dialog1 -> {
                                            });
                                        }
                                    });
                                    moneyChargeDialog.showDialog();
                                } else {
                                    PrefKeys.milkTeaCount = PrefKeys.milkTeaCount - 1;
                                    map.put("messageType", "MILK_TEA_CHAT");
                                    if (PrefKeys.milkTeaCount == 0) {
                                        sendMsg(message, deduction);
                                        IMMessage msg = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                                        msg.setContent(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P) + "和你很聊的来，请珍惜这缘分\n" +
                                                "继续聊天系统将自动扣除奶茶钱");
                                        msg.setStatus(MsgStatusEnum.success);
                                        CustomMessageConfig config = new CustomMessageConfig();
                                        config.enableUnreadCount = false;
                                        msg.setConfig(config);
                                        NIMClient.getService(MsgService.class).saveMessageToLocalEx(msg, true, System.currentTimeMillis() + 1000L);
                                        return;
                                    }
                                    map.put("messageType", "MILK_TEA_NORMAL_CHAT");
                                    sendMsg(message, deduction);
                                }
                            } else {
                                ApiHelper.showError("0", "消息发送失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            JLog.d("奶茶匹配发送消息 ---- " + e.getMessage());
                            ApiHelper.showError("0", "消息发送失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            return sendMsg(message, null);
        }
        // true is returned as soon as the request is queued, before the server reply decides
        // whether the message is sent.
        return true;

    }

    /**
     * Called after a successful send when the nominalGiftKey preference is 2. It queries the gift
     * state using the message's session id as fromId, and on success claims the gift. Failures are
     * ignored.
     */
    public void queryNominalGiftStatus(IMMessage msg) {
        Map<String, String> params = new HashMap<>();
        params.put("fromId", msg.getSessionId());
        ApiClient2.getInstance().queryNominalGiftStatus(params, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object data) {
                receiveNominalGift(msg);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    /**
     * Claims the gift from the peer. On success it posts "play_anim", which runs the animation and
     * the attachment rewrite through onMessageEvent. One second later it saves a local tip dated
     * two seconds ahead with no unread count, and it hides the keyboard right away.
     */
    public void receiveNominalGift(IMMessage message) {
        Map<String, String> params = new HashMap<>();
        params.put("fromId", message.getSessionId());
        params.put("clientType", "android");
        ApiClient2.getInstance().requestNominalGift(params, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object data) {
                JLog.d("接收名义礼物 ---- " + new Gson().toJson(data));
                EventBus.getDefault().post(new MessageBean("play_anim"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IMMessage imMessage = MessageBuilder.createTipMessage(message.getSessionId(), SessionTypeEnum.P2P);
                        imMessage.setContent("您已收下TA的礼物，进入颜币账户可查看详情");
                        imMessage.setStatus(MsgStatusEnum.success);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        imMessage.setConfig(config);
                        NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, true, System.currentTimeMillis() + 2000L);
                    }
                }, 1000);
                inputPanel.hideInputMethod();
            }

            @Override
            public void onFail(String code, String message) {
            }
        });
    }

    /**
     * The receipt list is not read here. The panel is told to reload receipt state on its own.
     */
    public Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            messageListPanel.receiveReceipt();
        }
    };

    public int chatNum = 1;
    /**
     * Sends when the customization allows it. @ members are added as forced push targets, the
     * message may be replaced by a robot message, and push content is applied to the message that
     * is actually sent. A blocked message is replaced by a local "cannot send" tip. Either way the
     * shown message is added to the list and @ state is reset, and the method returns true in both
     * cases.
     */
    public boolean sendMsg(IMMessage message, TalkDeduction deduction) {
        IMMessage msg;
        JLog.d("发送消息 ---- 1111");
        if (isAllowSendMessage(message)) {
            appendTeamMemberPush(message);
            msg = changeToRobotMsg(message);
            appendPushConfig(msg);
            // A separate final copy lets the anonymous callback use the message that was actually
            // sent, which may be the robot replacement.
            IMMessage finalMsg = msg;
            NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    chatNum++;

                    JLog.d("发送消息 ---- 2222");
                    // The preference defaults to 1, so the nominal-gift check runs only when it
                    // has been set to 2.
                    if (UserPrefs.peekInstance().getInt2(PrefKeys.nominalGiftKey, 1) == 2) {
                        queryNominalGiftStatus(finalMsg);
                    }
                }

                @Override
                public void onFailed(int code) {
                    // Only SDK error code 7101 gets special handling. Other failure codes are left
                    // as they are.
                    sendFailWithBlackList(code, finalMsg);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else {
            msg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            msg.setContent("该消息无法发送");
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);
        }
        // update ui

        messageListPanel.onMsgSend(msg);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    /**
     * The decision comes entirely from the session customization read in parseIntent.
     */
    public boolean isAllowSendMessage(final IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    /**
     * Only works when @ is enabled and the list is in session mode. It reads the robot account
     * from the message's RobotAttachment and inserts an @ for that robot at the current cursor
     * position in the input.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (messageListPanel.isSessionMode()) {
            RobotAttachment a = (RobotAttachment) message.getAttachment();
            UserInfo info = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(a.getFromRobotAccount());
            aitManager.insertAitRobot(info.getAccount(), info.getName(), inputPanel.getEditSelectionStart());
        }
    }

    // 操作面板集合
    public List<BaseAction> getActionList() {
        // Image and video actions always come first, followed by any actions the customization
        // provides. parseIntent reads customization before it calls this.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }


    // 群消息发送，如果有@信息，设置MemberPushOption
    private void appendTeamMemberPush(IMMessage message) {
        // Only team sessions with @ mentions are affected. The mentioned members get a forced push
        // whose text is the message content, and an empty or null mention list leaves the message
        // unchanged.
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> pushList = aitManager.getAitTeamMember();
            if (pushList == null || pushList.isEmpty()) {
                return;
            }
            MemberPushOption option = new MemberPushOption();
            option.setForcePush(true);
            option.setForcePushContent(message.getContent());
            option.setForcePushList(pushList);
            message.setMemberPushOption(option);
        }
    }

    /**
     * *************** 推送属性以及扩展字段 *****************
     */

    public void appendPushConfig(IMMessage message) {
        // Without a push content provider the message keeps its defaults. Empty content or a null
        // payload from the provider also leaves that field as it was.
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        JLog.d("推送消息 ---- " + provider);
        if (provider == null) {
            return;
        }
        String content = provider.getPushContent(message);
        JLog.d("推送消息 ---- " + content);
        Map<String, Object> payload = provider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    /**
     * *************** 机器人功能 *****************
     */

    // 是否是机器人会话
    private boolean isChatWithRobot() {
        // A session counts as a robot chat when its peer account resolves to a robot.
        boolean isRobot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
        return isRobot;
    }

    // 如果是机器人会话，设置session type
    private IMMessage changeToRobotMsg(IMMessage message) {
        // Returns the input unchanged when @ is disabled, the message is already a robot message,
        // or nothing applies. In a robot session a text message is rebuilt with the session id as
        // robot account. Elsewhere a message that @-mentions a robot is rebuilt for that robot,
        // keeping the full content for display and passing the text with the @ removed as the
        // robot's input. An empty robot input becomes a single space.
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        IMMessage tmpMessage = null;
        if (isChatWithRobot()) {
            // Only text messages with content are converted. Images and other types go to the
            // robot session unchanged.
            if (message.getMsgType() != MsgTypeEnum.text || message.getContent() == null) {
                return message;
            }
            String content = message.getContent();
            if (message.getContent().equals("")) {
                content = " ";
            }
            tmpMessage = MessageBuilder.createRobotMessage(
                    message.getSessionId(),
                    message.getSessionType(),
                    message.getSessionId(),
                    content,
                    "01",
                    content,
                    null,
                    null);
        } else {
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            } else {
                String content = message.getContent();
                String tmp = aitManager.removeRobotAitString(content, robotAccount);
                if (tmp.equals("")) {
                    tmp = " ";
                }

                tmpMessage = MessageBuilder.createRobotMessage(
                        message.getSessionId(),
                        message.getSessionType(),
                        robotAccount, // 机器人帐号
                        content,
                        "01",
                        tmp,
                        null,
                        null);
            }
        }
        return tmpMessage;
    }


    /**
     * ************************* 收发消息 **********************************
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to the @ manager first, then to the input panel and the list panel.
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The short-circuit means the list only handles Back when the input panel did not collapse.
     * true tells the host that Back was handled.
     */
    public boolean onBackPressed() {
        if (inputPanel.collapse(true) || messageListPanel.onBackPressed()) {
            return true;
        }

        return false;
    }

    /**
     * Clears the SDK's current chatting account while this screen is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    /**
     * Sets this session as the SDK's chatting account while visible, and makes the volume keys
     * control the voice call stream.
     */
    @Override
    public void onResume() {
        super.onResume();

        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 音量键控制通话音量
    }

    /**
     * ****************************** 命令消息同步 ***********************************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendSendMessageEvent(ImMessageHolder imMessageHolder) {
        // Adds a message that was sent elsewhere and delivered through EventBus to this list as if
        // it had been sent here.
        messageListPanel.onMsgSend(imMessageHolder.getImMessage());
    }

    /**
     * Handles only error 7101. The failed message is shown as sent, the list is refreshed, and a
     * local tip taken from the black_list_send_tip string, without unread count, is inserted after
     * it. Any other code leaves the failed status as it is.
     */
    private void sendFailWithBlackList(int code, IMMessage msg) {
        if (code == 7101) {
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            // 更新 UI
            messageListPanel.refreshMessageList();

            // 向本地消息列表中插入一条 Tip 消息
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

}
