/*
 * Team chat screen built on SingleChatFragment that adds a bottom bar of group-activity actions:
 * album pictures, a gift or invitation button, activity detail and a question page. Setup in
 * onActivityCreated reads mLinkTeamModel, which the sticky "team_info" EventBus event sets, to
 * choose the gift action (mType), fetches config values, and schedules hint popups through
 * mHandler. Outgoing messages go through sendMsg, which sets push text and notification settings,
 * checks team membership and sends, and on success reports the chat count to the server, whose
 * reply updates mCount and the album button. Other EventBus events drive status rewrites of
 * TeamJoinActAttachment messages, the invitation and picture flows, and the end of an activity.
 * Dismissing a hint popup stores the current user id under "team_key", and later hints are skipped
 * while that key matches the user.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.attachment.TeamJoinActAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.dialog.MilkDateInfoDialog;
import com.welvavio.social.home.model.LinkTeamModel;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.TeamActPicModel;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import ui.popup.CustomPopup;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.dialog.CountdownDialog3;
import app.util.UserPrefs;
import app.util.PrefKeys;
import app.constant.AppConstants;
import app.im.core.ImContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊消息窗口逻辑控制
 * <p/>
 */
public class TeamMessageFragment extends SingleChatFragment implements View.OnClickListener{

    /**
     * What-codes for mHandler; initPop also uses 100, 200 and 300 to pick the popup's anchor view
     * and its dismiss behaviour.
     */
    public static final int MSG_SHOW_PIC_POP = 100;

    public static final int MSG_SHOW_GIFT_POP = 200;

    public static final int MSG_SHOW_ACT_POP = 300;

    public static final int MSG_GET_MESSAGE_DATE = 400;

    /**
     * Set only by the "success_date" event; once true, gift clicks are ignored and updateActStatus
     * stops early.
     */
    public boolean isSuccess;

    /**
     * Loading dialog shown for each server request in this class and closed through dismissLoading
     * on both success and failure.
     */
    public CountdownDialog3 loadingToastDialog;

    /**
     * Filled by setTeam or lazily by isAllowSendMessage; sendMessage, recordChatNum, lookPic,
     * invitationUser and the "end_act" event read it without a null check, so it must be set
     * before they run.
     */
    public Team team;

    public MilkDateInfoDialog dateInfoDialog;

    /**
     * URL from the "dating_event_play" config key, opened by the question button; it stays null
     * until getSysConfig succeeds.
     */
    public String mH5Url;

    /**
     * Count text from the "number_of_anonymous_chat" config key; the picture hint is shown only
     * when this is non-empty, so if the config reply arrives after the 500 ms popup delay, no hint
     * appears.
     */
    public String mConfigNum;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the team action bar and hides tv, which the parent chat layout otherwise uses.
        bottomLly.setVisibility(View.VISIBLE);
        layoutTeam.setVisibility(View.VISIBLE);
        tv.setVisibility(View.GONE);
        mLayout_team_pic.setOnClickListener(this);
        mLayout_team_gift.setOnClickListener(this);
        mLayout_team_detail.setOnClickListener(this);
        layout_team_ask.setOnClickListener(this);
        loadingToastDialog = new CountdownDialog3(getActivity());
        dateInfoDialog = new MilkDateInfoDialog(getActivity(), 100);
        // Without the model, gift visibility, mType, the config fetch and the hint popup are all
        // skipped.
        if (mLinkTeamModel == null) return;
        if (mLinkTeamModel.getGiftSwitch()==1){
            ivGift.setVisibility(View.VISIBLE);
        }else {
            ivGift.setVisibility(View.GONE);
        }
        // mCount above 0 shows the open album icon in colorAccent; onClick then ignores album
        // taps, so pictures open only while the count is 0 or less.
        if (mCount > 0) {
            iv_team_pic.setImageResource(R.drawable.icon_album_open);
            tv_team_pic.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        } else {
            iv_team_pic.setImageResource(R.drawable.icon_album_close);
            tv_team_pic.setTextColor(getContext().getResources().getColor(R.color.color_007AFF));
        }
        JLog.d("model ---3-- " +mLinkTeamModel);
        int launchSex = mLinkTeamModel.getLaunchSex();
        int partakeSex = mLinkTeamModel.getPartakeSex();
        boolean isPartake;
        // isPartake ends up false only when the stored USER_ID equals the model's partake user id;
        // it is true for any other user, including the launcher.
        if (mLinkTeamModel != null && UserPrefs.getInstance().getString2(PrefKeys.USER_ID, "").equals(mLinkTeamModel.getPartakeUserId())){
            isPartake=false;
        } else {
            isPartake=true;
        }
        // Outcomes: launchSex 1 with isPartake true shows the gift button with mType 2; launchSex
        // 1 with isPartake false hides it and leaves mType unchanged; any other launchSex with
        // isPartake true, or with partakeSex 2, shows "邀Ta参加" with mType 1; the remaining case
        // shows "送见面礼物" with mType 2.
        if (launchSex == 1) {
            if (isPartake){
                mLayout_team_gift.setVisibility(View.VISIBLE);
                mType=2;
            }else {
                if (partakeSex == 2){
                    mLayout_team_gift.setVisibility(View.GONE);

                }
                mLayout_team_gift.setVisibility(View.GONE);
            }
        } else {
            if (isPartake){
                // 邀请他人参与
                mLayout_team_gift.setVisibility(View.VISIBLE);
                mTv_team_gift.setText("邀Ta参加");
                mIv_team_gift.setImageResource(R.drawable.icon_album_invitation);
                mType=1;
            }else {
                if (partakeSex == 2){
                    // 邀请他人参与
                    mLayout_team_gift.setVisibility(View.VISIBLE);
                    mTv_team_gift.setText("邀Ta参加");
                    mIv_team_gift.setImageResource(R.drawable.icon_album_invitation);
                    mType=1;
                }else {
                    mLayout_team_gift.setVisibility(View.VISIBLE);
                    mTv_team_gift.setText("送见面礼物");
                    mIv_team_gift.setImageResource(R.drawable.icon_album_invitation);
                    mType=2;
                }
            }

        }
        // Asynchronous; it fills mH5Url and mConfigNum later, so they may still be null when the
        // user first taps a button.
        getSysConfig();
        // The picture hint is scheduled 500 ms later unless "team_key" already holds this user's
        // id, so each user sees it until they dismiss it once.
        String getKey = UserPrefs.getInstance().getString2("team_key", "");
        if (!TextUtils.isEmpty(getKey)) {
            if (UserPrefs.getInstance().getString2(PrefKeys.USER_ID, "").equals(getKey)) {
                // 是同一个用户
            } else {
                // 不是同一个用户
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_PIC_POP, 500);
            }
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_PIC_POP, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending popup and status-refresh messages so the handler does not touch views
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reusable snapshot of the adapter's messages, cleared at the start of each updateActStatus
     * call.
     */
    public List<IMMessage> param = new ArrayList<>();

    /**
     * Marks stale activity-join prompts: it collects incoming TeamJoinActAttachment messages from
     * the list and sets status 2 on every one except the last whose status is 0. For example, with
     * three matching messages all at status 0, the first two become 2 and the newest stays 0. Each
     * message is then written back and its row refreshed.
     */
    public void updateActStatus() {
        // 读取当前列表中的消息
        param.clear();
        param.addAll(messageListPanel.adapter.getData());
        JLog.d("消息集合 --1-- " + param.size());
        List<IMMessage> list = new ArrayList<>();
        if (param != null && param.size() > 0) {
            JLog.d("消息集合 --1-- " + param.size());
            // The scan stops as soon as isSuccess turns true, which can happen between handler
            // runs.
            for (int i = 0; i < param.size() && !isSuccess; i++) {
                IMMessage message = param.get(i);
                if (message.getMsgType().equals(MsgTypeEnum.custom)
                        && message.getAttachment() != null
                        && message.getAttachment() instanceof TeamJoinActAttachment
                        && message.getDirect() == MsgDirectionEnum.In) {
                    // 消息体匹配
                    list.add(message);
                }
            }
        }
        JLog.d("消息集合 --2-- " + list.size());
        for (int i = 0; i < list.size(); i++) {
            if (isSuccess) return;
            IMMessage message = list.get(i);
            TeamJoinActAttachment attachment = (TeamJoinActAttachment) message.getAttachment();
            // The last matching message keeps its status so only the most recent prompt stays
            // actionable.
            if (i != list.size() - 1 && attachment.mFateModel.getMessageStatus() == 0) {
                // 不是最后一条消息, 并且也是未操作状态
                attachment.mFateModel.setMessageStatus(2);
                message.setAttachment(attachment);
            }
            // 更新到本地数据库并且刷新界面
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.onMessageStatusChange(message);
            refreshMessageList();
        }
    }

    /**
     * Pulls up to 50 remote history messages for this team, anchored at an empty message with time
     * 0, and sets status 2 on every TeamJoinActAttachment message in either direction, storing and
     * refreshing each.
     */
    public void updateEndStatus() {
        final IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0);
        final List<IMMessage> list = new ArrayList<>();
        NIMClient.getService(MsgService.class).pullMessageHistory(message, 50, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> params) {
                        if (params != null && params.size() > 0) {
                            JLog.d("消息集合 --1-- " + params.size());
                            for (int i = 0; i < params.size(); i++) {
                                IMMessage message = params.get(i);
                                if (message.getMsgType().equals(MsgTypeEnum.custom)
                                        && message.getAttachment() != null
                                        && message.getAttachment() instanceof TeamJoinActAttachment) {
                                    // 消息体匹配
                                    list.add(message);
                                }
                            }
                        }
                        JLog.d("消息集合 --2-- " + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            IMMessage message = list.get(i);
                            TeamJoinActAttachment attachment = (TeamJoinActAttachment) message.getAttachment();
                            // Messages whose attachment has no mFateModel are not stored but are
                            // still refreshed in the list.
                            if (attachment.mFateModel != null) {
                                attachment.mFateModel.setMessageStatus(2);
                                message.setAttachment(attachment);
                                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                            }
                            messageListPanel.onMessageStatusChange(message);
                            refreshMessageList();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failed pull is only logged; no message status changes.
                        JLog.d("缘分匹配刷新 ---- " + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /**
     * Fetches the team on first use; a missing team or one the user is not a member of gets a
     * toast and a locally saved tip message, and the send is refused, otherwise the parent's check
     * decides.
     */
    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        if (team == null || !team.isMyTeam()) {
            ToastHelper.showToast(getActivity(), R.string.team_send_message_not_allow);
            // 发送一条本地tip消息给用户
            IMMessage emptyMsg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            emptyMsg.setContent("群聊消息无法发送");
            emptyMsg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(emptyMsg, false);
            return false;
        }

        return super.isAllowSendMessage(message);
    }

    /**
     * Chat count for the album feature; set from getChatNumber on "team_info", replaced by each
     * recordChatNum reply, and reset to 0 by "high_light".
     */
    public int mCount;

    /**
     * 1 means the gift button invites, 2 means it sends a gift or invites depending on launchSex;
     * at its default 0, operateGift does nothing.
     */
    public int mType;

    public LinkTeamModel mLinkTeamModel;

    /**
     * Created on the thread that builds the fragment and used only for delayed UI steps; the
     * picture and activity hints and the status refresh are the cases that act.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_PIC_POP:
                    // The picture hint text embeds mConfigNum, e.g. "5" gives "相互聊天5次可查看对方照片".
                    if (!TextUtils.isEmpty(mConfigNum)) {
                        initPop(MSG_SHOW_PIC_POP, "相互聊天" + mConfigNum + "次可查看对方照片");
                    }
                    break;
                case MSG_SHOW_GIFT_POP:

                    break;
                case MSG_SHOW_ACT_POP:
                    initPop(MSG_SHOW_ACT_POP, "赠送见面礼物，邀请Ta参加活动，对方接收即表示同意邀约");
                    break;
                case MSG_GET_MESSAGE_DATE:
                    updateActStatus();
                    break;
            }
        }
    };

    /**
     * Only delegates to the parent; the model is logged to show whether "team_info" has arrived
     * yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        JLog.d("model ---2-- " +mLinkTeamModel);
        return rootView;
    }

    /**
     * 构建自定义popupwindow
     *
     * @param type
     * @param titleText
     */
    public void initPop(final int type, String titleText) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.team_pop_layout, null);
        TextView complaint = popView.findViewById(R.id.complaint);
        complaint.setText(titleText);
        CustomPopup.CustomPopupBuilder builder = new CustomPopup.CustomPopupBuilder(getActivity());
        builder.setView(popView);
        builder.setFocusable(true);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setOutsideTouchable(true);
        // After the picture hint is dismissed and the gift button is visible, the activity hint
        // follows 500 ms later; every dismissal stores the current user id under "team_key", which
        // suppresses later hints for this user.
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (type == MSG_SHOW_PIC_POP && mLayout_team_gift.getVisibility() == View.VISIBLE) {
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_ACT_POP, 500);
                } else if (type == MSG_SHOW_GIFT_POP) {
                    UserPrefs.getInstance().putString("team_key", UserPrefs.getInstance().getString2(PrefKeys.USER_ID, ""));
                }
                UserPrefs.getInstance().putString("team_key", UserPrefs.getInstance().getString2(PrefKeys.USER_ID, ""));
            }
        });
        final CustomPopup popup = builder.create();
        // Measuring with zero (unspecified) specs gives the popup's natural size before it is
        // shown, needed to center it.
        popView.measure(0, 0);
        int xoff = popView.getMeasuredWidth();
        int yoff = popView.getMeasuredHeight();
        int[] location = new int[2];
        // Centering example: anchor at x=100 with width 200, popup width 300 and dip2px(16)=48
        // gives 100+100-150+48=98; y is the anchor top minus the popup height, so the popup sits
        // directly above it. Any other type builds the popup without showing it.
        if (type == MSG_SHOW_PIC_POP || type == MSG_SHOW_GIFT_POP) {
            mLayout_team_pic.getLocationOnScreen(location);
            popup.showAtLocation(mLayout_team_pic, 0,
                    location[0] + mLayout_team_pic.getWidth() / 2 - xoff / 2 + ScreenUtil.dip2px(16),
                    location[1] - yoff);
        } else if (type == MSG_SHOW_ACT_POP) {
            mLayout_team_gift.getLocationOnScreen(location);
            popup.showAtLocation(mLayout_team_gift, 0,
                    location[0] + mLayout_team_gift.getWidth() / 2 - xoff / 2 + ScreenUtil.dip2px(8),
                    location[1] - yoff);
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        JLog.d("群聊发送消息 ---- 11111");
        // team must already be set here, since getMemberCount is called on it directly.
        JLog.d("群聊发送消息 ---- " + team.getMemberCount());
        return sendMsg(message);
    }

    public boolean sendMsg(IMMessage message) {
        JLog.d("发送消息 ---- 1111");
        JLog.d("发送消息 ---- " + message.getSessionType());
        String jsonStr = team.getExtension();
        JLog.d("群聊扩展消息 ----- " + jsonStr);
        LinkTeamModel model = null;
        if (TextUtils.isEmpty(jsonStr)) {
            model = new Gson().fromJson(jsonStr, LinkTeamModel.class);
        }
        //默认发送的消息开启隐藏通知详情开关。
        StatusBarNotificationConfig config = ImContext.getStatusBarConfig();
        config.hideContent = true;
        CustomMessageConfig config1 = new CustomMessageConfig();
        config1.enablePushNick = false;
        message.setConfig(config1);
        NIMClient.updateStatusBarNotificationConfig(config);
        // showName is the partake nickname when the current user is the partake user, otherwise
        // the launcher's nickname, and empty when there is no model.
        String showName = "";
        if (mLinkTeamModel != null && UserPrefs.getInstance().getString2(PrefKeys.USER_ID, "")
                .equals(mLinkTeamModel.getPartakeUserId())) {
            showName = mLinkTeamModel.getPartakeNikeName();
        } else if (mLinkTeamModel != null) {
            showName = mLinkTeamModel.getLaunchNickName();
        }
        // Example: showName "A" with push content "hi" gives "A：hi"; with no push content it gives
        // "A发来一条消息".
        String pushContent = TextUtils.isEmpty(message.getPushContent()) ? showName + "发来一条消息" : showName + "：" + message.getPushContent();
        message.setPushContent(pushContent);
        // The membership check runs after the push fields are set, so a refused message still
        // carries them when the tip is saved.
        boolean allowed = isAllowSendMessage(message);
        if (allowed) {
            NIMClient.getService(MsgService.class).sendMessage(message, false)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            JLog.d("发送消息 ---- 2222");
                            JLog.d("发送消息 ---- " + message.getTeamMsgUnAckCount());
                            JLog.d("当天聊天次数 --1--- " + mCount);
                            // The server count is reported only while mCount is above 0, and its
                            // reply replaces mCount.
                            if (mCount > 0) {
                                recordChatNum();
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
        // A message refused by isAllowSendMessage above is not added to the list.
        if (!allowed) {
            return false;
        }
        // The message joins the list right after the send is started, before its callback reports
        // the result.
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    // 记录聊天次数
    public void recordChatNum() {
        if (mLinkTeamModel == null) return;
        Map<String, String> mParam = new HashMap<>();
        mParam.put("datingEventCode", String.valueOf(mLinkTeamModel.getDatingCode()));
        mParam.put("groupId", team.getId());
        ApiClient2.getInstance().recordChatNum(mParam, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object model) {
                // The reply must be an Integer for this cast to succeed.
                mCount = (int) model;
                JLog.d("当天聊天次数 --2--- " + mCount);
                if (mCount > 0) {
                    iv_team_pic.setImageResource(R.drawable.icon_album_open);
                    tv_team_pic.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                } else {
                    iv_team_pic.setImageResource(R.drawable.icon_album_close);
                    tv_team_pic.setTextColor(getContext().getResources().getColor(R.color.color_007AFF));
                }
            }

            @Override
            public void onFail(String errCode, String errInfo) {

            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics hook is called before routing the click.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_team_ask:
                // 问答页面
                X5WebActivity.startWithEnterCode(getActivity(), mH5Url, false, 1147);
                break;
            case R.id.layout_team_detail:
                // 活动详情
                getActDetail();
                break;
            case R.id.layout_team_gift:
                JLog.d("活动邀请 --- " + mType );
                // The gift branch reads mLinkTeamModel directly, so it needs "team_info" to have
                // arrived.
                JLog.d("活动邀请 --- " + mLinkTeamModel.getLaunchSex() );
                JLog.d("活动邀请 --- " + mLinkTeamModel.getPartakeSex() );
                if (isSuccess) return;
                operateGift();
                break;
            case R.id.layout_team_pic:
                if (mCount > 0) {
                    return;
                }
                // 查看图片
                lookPic();
                break;
        }
    }

    // 邀请用户
    public void invitationUser(String code) {
        if (mLinkTeamModel == null) return;
        loadingToastDialog.startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("datingCode", mLinkTeamModel.getDatingCode());
        map.put("giftCode", code);
        map.put("groupCode", team.getId());
        ApiClient2.getInstance().inviteToDating(map, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object model) {
                JLog.d("活动邀请 --- " + new Gson().toJson(model));
                dismissLoading();
            }

            @Override
            public void onFail(String errCode, String errInfo) {
                JLog.d("活动邀请 --- " + errInfo);
                dismissLoading();
            }
        });
    }

    /**
     * Fetches the activity detail by its code and shows it in dateInfoDialog as a one-item list,
     * unless the dialog is already showing.
     */
    private void getActDetail() {
        if (mLinkTeamModel == null) return;
        loadingToastDialog.startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("actCode", mLinkTeamModel.getDatingCode());
        ApiClient2.getInstance().getDatingDetail(map, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object model) {
                MilkDateListBean bean = (MilkDateListBean) model;
                List<MilkDateListBean> actList = new ArrayList<>();
                actList.add(bean);
                dismissLoading();
                if (!actList.isEmpty() && dateInfoDialog != null && !dateInfoDialog.isShowing()) {
                    dateInfoDialog.showDateList(actList);
                }
            }

            @Override
            public void onFail(String errCode, String errInfo) {
                dismissLoading();
            }
        });
    }

    /**
     * mType 1 invites without a gift when launchSex is 2 and partakeSex is 1 or 2; mType 2 invites
     * without a gift when launchSex is 1, otherwise opens the gift picker and invites with the
     * chosen gift's code. Other combinations do nothing.
     */
    private void operateGift() {
        if (mType == 1) {
            // 邀请他人参与
            if (mLinkTeamModel.getLaunchSex()==2&&mLinkTeamModel.getPartakeSex()==1) {
                // 邀请参与
                invitationUser("");
            } else if (mLinkTeamModel.getLaunchSex()==2&&mLinkTeamModel.getPartakeSex()==2){
                invitationUser("");
            }
        } else if (mType == 2) {
            if (mLinkTeamModel.getLaunchSex()==1) {
                // 邀请参与
                invitationUser("");
                return;
            }
            // Without a registered gift provider the gift path stops silently.
            if (NimUIKitImpl.getGiftProvider() == null) return;
            // 送见面礼物
            NimUIKitImpl.getGiftProvider().requestGift(getActivity(), sessionId, PrefKeys.TEAM_GIFT_SOURCE, new GiftProvider.Callback() {
                @Override
                public void sendGift(GiftSendData data, String sessionId, IMMessage message) {
                    if (data != null) {
                        invitationUser(data.giftCode);
                    }
                }

                @Override
                public void checkGiftModel(String code, String code2, int amount) {

                }
            });
        }
    }

    /**
     * Fetches the activity pictures for this group; an empty result just closes the loading
     * dialog.
     */
    public void lookPic() {
        if (mLinkTeamModel == null) return;
        loadingToastDialog.startLoading();
        Map<String, String> map = new HashMap<>();
        map.put("datingEventCode", mLinkTeamModel.getDatingCode());
        map.put("groupId", team.getId());
        ApiClient2.getInstance().getTeamActPics(map, new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object model) {
                List<TeamActPicModel> list = (List<TeamActPicModel>) model;
                if (list == null || list.isEmpty()) {
                    dismissLoading();
                    return;
                }
                // Only the first item's type is checked; albumType 2 opens that single album in
                // ImageOrVideoActivity with delete, bottom bar and title hidden.
                if (list.get(0).getAlbumType() == 2) {
                    AlbumVO albumVO = new AlbumVO();
                    albumVO.setAlbumUrl(list.get(0).getAlbumUrl());
                    albumVO.setAlbumType(2);
                    Intent intent = new Intent(getActivity(), ImageOrVideoActivity.class);
                    intent.putExtra("album", albumVO);
                    intent.putExtra("isShowDel", false);
                    intent.putExtra("isShowBot", false);
                    intent.putExtra("isShowTitle", false);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    dismissLoading();
                    return;
                }

                ArrayList<ImageInfo> imageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    TeamActPicModel bean = list.get(i);
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.bigImageUrl = bean.getAlbumUrl();
                    // Each preview image uses the album button's size and window position as its
                    // origin for the preview transition.
                    View imageView = mLayout_team_pic;
                    imageInfo.imageViewWidth = imageView.getWidth();
                    imageInfo.imageViewHeight = imageView.getHeight();
                    int[] points = new int[2];
                    imageView.getLocationInWindow(points);
                    imageInfo.imageViewX = points[0];
                    imageInfo.imageViewY = points[1];
                    imageList.add(imageInfo);
                }

                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", imageList);
                bundle.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                // Zero resources turn off the default activity transition so the preview's own
                // animation shows.
                getActivity().overridePendingTransition(0, 0);
                dismissLoading();
            }

            @Override
            public void onFail(String errCode, String errInfo) {
                dismissLoading();
            }
        });
    }

    // 获取系统配置信息
    private void getSysConfig() {
        List<String> list1 = new ArrayList<>();
        list1.add("dating_event_play");
        list1.add("number_of_anonymous_chat");
        list1.add("dating_event_item");
        ApiHelper.getInstance().fetchConfigValuesNoLife(list1, new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object config) {
                JLog.d("首页[配置信息 ---- " + new Gson().toJson(config));
                HashMap<String, String> map = (HashMap<String, String>) config;
                if (map.get("dating_event_play") != null) {
                    String url = (String) map.get("dating_event_play");
                    if (!TextUtils.isEmpty(url)) {
                        mH5Url = url;
                    }
                }
                if (map.get("number_of_anonymous_chat") != null) {
                    String numb = (String) map.get("number_of_anonymous_chat");
                    if (!TextUtils.isEmpty(numb)) {
                        mConfigNum = numb;
                    }
                }
                if (map.get("dating_event_item") != null) {
                    String deviceId = (String) map.get("dating_event_item");
                    if (!TextUtils.isEmpty(deviceId)) {
                        AppConstants.deviceId = deviceId;
                    }
                }
            }

            @Override
            public void onFail(String errCode, String errInfo) {

            }
        });
    }

    /**
     * Sticky and delivered on the main thread, so views can be updated directly; the title selects
     * the action and unknown titles are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBean msg) {
        switch (msg.getTitle()) {
            // Resets the count, closes the album button and schedules the gift hint under the same
            // "team_key" rule as the picture hint.
            case "high_light":
                mCount = 0;
                iv_team_pic.setImageResource(R.drawable.icon_album_close);
                tv_team_pic.setTextColor(getContext().getResources().getColor(R.color.color_007AFF));
                String getKey = UserPrefs.getInstance().getString2("team_key", "");
                if (!TextUtils.isEmpty(getKey)) {
                    if (UserPrefs.getInstance().getString2(PrefKeys.USER_ID, "").equals(getKey)) {
                        // 是同一个用户
                    } else {
                        // 不是同一个用户
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_GIFT_POP, 500);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_GIFT_POP, 500);
                }
                break;
            // Greys the gift icon, blocks further gift clicks through isSuccess, and marks all
            // join-act messages ended.
            case "success_date":
                mIv_team_gift.setImageResource(R.drawable.icon_album_invitation_off);
                mTv_team_gift.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                isSuccess = true;
                // 刷新消息状态
                updateEndStatus();
                break;
            case "team_info":
                // Replaces the model and seeds mCount from its chat number; a null payload clears
                // the model and keeps the old count.
                mLinkTeamModel = (LinkTeamModel) msg.getPayload();
                if (mLinkTeamModel != null) {
                    mCount = mLinkTeamModel.getChatNumber();
                    JLog.d("model ---1-- " +mLinkTeamModel);
                }
                break;
            case "refresh_message":
                JLog.d("消息集合 --0-- ");
                // updateActStatus runs 500 ms later on the handler rather than inside this event.
                mHandler.sendEmptyMessageDelayed(MSG_GET_MESSAGE_DATE, 500);
                break;
            case "team_look_pic":
                lookPic();
                break;
            case "team_send_gift":
                operateGift();
                break;
            case "hide_dialog":
                if (dateInfoDialog != null && dateInfoDialog.isShowing()) {
                    dateInfoDialog.dismiss();
                }
                break;
            case "end_act":
                // The tag is compared with this team's id so only the matching chat is updated and
                // its gift button hidden.
                String acCode = msg.getTag();
                JLog.d("群聊结束 ---- " + acCode );
                JLog.d("群聊结束 ---- " + team.getId());
                if (team.getId().equals(acCode)) {
                    updateEndStatus();
                    mLayout_team_gift.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void dismissLoading() {
        // Server callbacks can arrive after the activity is finishing or destroyed, so the dialog
        // is closed only while the activity is still alive.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (loadingToastDialog != null && loadingToastDialog.isShowing()) {
                loadingToastDialog.dismiss();
            }
        }
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
