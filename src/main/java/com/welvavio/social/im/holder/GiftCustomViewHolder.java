/*
 * Renders a gift chat message with its picture, name and amount, plus a status label and a hint
 * chosen from the gift's receive status and the message direction. For a pending gift,
 * bindContentView starts onTime, a one-second countdown that rewrites the label until expiry and
 * then marks the gift timed out. updateGift writes a new status into the message attachment,
 * stores the message and refreshes the row. A click opens the gift provider's detail flow, whose
 * callback marks the gift accepted, notifies the other side and may send a tip message. The static
 * PrefKeys.giftTimeoutState flag is read and cleared during binding.
 */
package com.welvavio.social.im.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.dialog.WeakCountDownTimer;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UserPrefs;
import app.util.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapter reuses holders, so each bind cancels the previous countdown and retags refuse; the
 * tag lets a running timer see that the row now shows another gift.
 */
public class GiftCustomViewHolder extends MsgViewHolderBase {

    public ImageView giftPic;
    public TextView giftMoney;
    public TextView refuse;
    public TextView time_normal_left;
    public TextView time_normal_right;
    public TextView normalGiftName;
    public ImageView normalGiftPic;
    public LinearLayout normalReceiveLly;
    public LinearLayout ll_gift;
    public GiftMsgAttachment giftMsgAttachment;
    /**
     * Countdown for the bound gift; onTime and bindContentView cancel any existing one first, so
     * one holder never drives two at once.
     */
    public WeakCountDownTimer<Activity> timer;
    /**
     * Gift from the last completed bind; onItemClick, the callback and sendNotification all read
     * it.
     */
    public GiftSendData sendGiftData;

    public GiftCustomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Restarts the countdown for data.getTime() milliseconds with a tick each second; the cast
     * requires the holder's context to be an Activity.
     */
    private void onTime(GiftSendData data) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new WeakCountDownTimer<>(
                data.getTime(), 1000L, (Activity) context,
                new WeakCountDownTimer.TickListener() {
                    @Override
                    public void onFinish() {
                        setGiftStatus(true, "已超时");
                        updateGift(2, data.expireTime, data.expireTime);

                        if (message.getDirect() == MsgDirectionEnum.In) {
                            setRefuseText(String.format("TA送出%s礼物您未接收已超时", data.giftName));
                        } else if (message.getDirect() == MsgDirectionEnum.Out) {
                            setRefuseText("哎呀，这礼物对方来不及领取就超时啦！偷偷告诉你(*^▽^*)，TA在微信等你哦，快去加TA吧！（礼物金额已退回至您的颜币账户）");
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // refuse carries the gift bound last, compared by identity; if the holder
                        // was rebound to another gift, this old timer stops instead of overwriting
                        // the new row.
                        if (data != refuse.getTag()) {
                            timer.cancel();
                            return;
                        }
                        // For example 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds, shown as
                        // 01:02:03 after the zero padding below; hours of 100 or more print three
                        // digits.
                        long hour = millisUntilFinished / 3600000L;
                        long minute = (millisUntilFinished - hour * 3600000L) / 60000L;
                        long second = (millisUntilFinished - hour * 3600000L - minute * 60000L) / 1000L;
                        String hourTxt = hour + "";
                        String minuteTxt = minute + "";
                        String secondTxt = second + "";
                        if (hour < 10) {
                            hourTxt = "0" + hour;
                        }
                        if (minute < 10) {
                            minuteTxt = "0" + minute;
                        }
                        if (second < 10) {
                            secondTxt = "0" + second;
                        }
                        // The hint chosen here matches the one bindContentView sets for a pending
                        // gift of the same type and direction.
                        setGiftStatus(false, hourTxt + ":" + minuteTxt + ":" + secondTxt + "后失效");
                        if (message.getDirect() == MsgDirectionEnum.In) {
                            if (data.giftType == 1) {
                                setRefuseText("回复他的聊天即可收下礼物");
                            } else {
                                setRefuseText("");
                            }
                        } else if (message.getDirect() == MsgDirectionEnum.Out) {
                            if (data.giftType == 1) {
                                setRefuseText("您送出了礼物，她回复且收下您的礼物后，您可继续与她聊天");
                            } else {
                                setRefuseText("");
                            }
                        }
                    }
                });
        timer.start();
    }

    /**
     * true gives the finished look, grey text and the gift box at half opacity; false gives full
     * opacity and the accent colour. Both labels get the text, and binding keeps only one visible.
     */
    private void setGiftStatus(boolean status, String text) {
        if (status) {
            time_normal_left.setTextColor(context.getResources().getColor(R.color.color_A6A6A6));
            time_normal_right.setTextColor(context.getResources().getColor(R.color.color_A6A6A6));
            ll_gift.setAlpha(0.5f);
        } else {
            ll_gift.setAlpha(1f);
            time_normal_left.setTextColor(context.getResources().getColor(R.color.color_FF8170));
            time_normal_right.setTextColor(context.getResources().getColor(R.color.color_FF8170));
        }
        time_normal_left.setText(text);
        time_normal_right.setText(text);
    }

    /**
     * Empty or null text hides the hint view rather than leaving a blank line.
     */
    private void setRefuseText(String txt) {
        if (TextUtils.isEmpty(txt)) {
            refuse.setVisibility(View.GONE);
        } else {
            refuse.setText(txt);
            refuse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_gift_custom;
    }

    @Override
    public void inflateContentView() {
        giftPic = (ImageView) findViewById(R.id.giftPic);
        giftMoney = (TextView) findViewById(R.id.giftMoney);
        refuse = (TextView) findViewById(R.id.refuse);
        time_normal_left = (TextView) findViewById(R.id.time_normal_left);
        time_normal_right = (TextView) findViewById(R.id.time_normal_right);
        normalGiftName = (TextView) findViewById(R.id.normalGiftName);
        normalGiftPic = (ImageView) findViewById(R.id.normalGiftPic);
        normalReceiveLly = (LinearLayout) findViewById(R.id.normalReceiveLly);
        ll_gift = findViewById(R.id.ll_gift);
    }

    @Override
    public boolean isMiddleItem() {
        // With a stored user type of 2, an incoming type 1 gift whose attachment status is not
        // transferred is laid out as a middle item; the cast assumes a GiftMsgAttachment.
        if (UserPrefs.peekInstance().getInt2(PrefKeys.KEY_USER_TYPE, 0) == 2) {
            if (message != null && message.getAttachment() != null && ((GiftMsgAttachment) message.getAttachment()).sendGiftData.giftType == 1 && message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred) {
                return true;
            }
        }
        return super.isMiddleItem();
    }

    @Override
    public void bindContentView() {
        // With no attachment nothing is rebound, so the views keep what the previous message set.
        if (message.getAttachment() == null) {
            return;
        }
        giftMsgAttachment = (GiftMsgAttachment) message.getAttachment();
        // Makes the container transparent so only the ll_gift bubble background shows.
        contentContainer.setBackgroundResource(R.color.color_00000000);
        final GiftSendData sendGiftData = giftMsgAttachment.sendGiftData;
        normalGiftName.setText(sendGiftData.giftName);
        giftMoney.setText(sendGiftData.giftAmount);
        ImageLoadUtils.loadImageDefault(normalGiftPic, sendGiftData.giftPicUrl);
        ImageLoadUtils.loadImageDefault(giftPic, sendGiftData.giftPicUrl);

        // Both pictures are loaded above, so only their visibility depends on the type.
        if (sendGiftData.giftType == 1) {
            giftPic.setVisibility(View.VISIBLE);
            normalGiftPic.setVisibility(View.GONE);
        } else {
            giftPic.setVisibility(View.GONE);
            normalGiftPic.setVisibility(View.VISIBLE);
        }

        // Cancelled before the tag changes below, so a countdown from the previous bind cannot
        // keep ticking in this row.
        if (timer != null) {
            timer.cancel();
        }

        refuse.setTag(sendGiftData);


        // Incoming gifts sit left and use the right label; outgoing gifts mirror this. Status 3
        // starts the countdown, while 1, 0 and 2 show a fixed greyed state; other values leave the
        // status views unchanged.
        if (message.getDirect() == MsgDirectionEnum.In) {
            time_normal_right.setVisibility(View.VISIBLE);
            time_normal_left.setVisibility(View.GONE);

            normalReceiveLly.setGravity(Gravity.LEFT);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) normalReceiveLly.getLayoutParams();
            linearParams.gravity = Gravity.LEFT;
            ll_gift.setBackground(context.getResources().getDrawable(R.drawable.msg_left_bg));
            if (sendGiftData.receiveStatus == 3) {
                onTime(sendGiftData);
                if (sendGiftData.giftType == 1) {
                    setRefuseText("回复他的聊天即可收下礼物");
                } else {
                    setRefuseText("");
                }
            } else if (sendGiftData.receiveStatus == 1) {
                //设置提示
                setRefuseText("您已收下TA的礼物，进入颜币账户可查看详情");
                setGiftStatus(true, "已接收");
            } else if (sendGiftData.receiveStatus == 0) {
                setRefuseText("您已拒收了TA送的礼物");
                setGiftStatus(true, "已拒收");
            } else if (sendGiftData.receiveStatus == 2) {
                setRefuseText(String.format("TA送出%s礼物您未接收已超时", sendGiftData.giftName));
                setGiftStatus(true, "已超时");
            }
        } else if (message.getDirect() == MsgDirectionEnum.Out) {
            time_normal_right.setVisibility(View.GONE);
            time_normal_left.setVisibility(View.VISIBLE);

            normalReceiveLly.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) normalReceiveLly.getLayoutParams();
            linearParams.gravity = Gravity.RIGHT;
            ll_gift.setBackground(context.getResources().getDrawable(R.drawable.msg_right_gift_bg));
            // Accepted and refused sent gifts show final states; the next branch handles pending
            // or timed-out gifts, and also any gift while the shared flag equals 2.
            if (sendGiftData.receiveStatus == 1) {
                setGiftStatus(true, "对方已接受");
                setRefuseText(String.format("您送出的%s礼物，TA已收下，聊点什么吧~", sendGiftData.giftName));
            } else if (sendGiftData.receiveStatus == 0) {
                setGiftStatus(true, "已拒收");
                setRefuseText(String.format("您送出的%s礼物，被TA拒收了，金额已退回至您的颜币账户", sendGiftData.giftName));
            } else if (sendGiftData.receiveStatus == 3 || PrefKeys.giftTimeoutState == 2 || sendGiftData.receiveStatus == 2) {  //有倒计时显示倒计时
                // Timed out, either by the stored status or by the shared static flag when this
                // gift's own expiry has passed. Status 2 is written only when it is not already
                // stored, so the refresh triggered by updateGift does not write it again on the
                // next bind.
                if (PrefKeys.giftTimeoutState == 2 && sendGiftData.getTime() == 0 || sendGiftData.receiveStatus == 2) {
                    if (sendGiftData.receiveStatus != 2) {
                        updateGift(2, sendGiftData.expireTime, sendGiftData.expireTime);
                    }
                    setGiftStatus(true, "已超时");
                    // Clearing the flag means it affects only the first outgoing gift bound in
                    // this branch after it was set.
                    PrefKeys.giftTimeoutState = 0;
                    setRefuseText("哎呀，这礼物对方来不及领取就超时啦！偷偷告诉你(*^▽^*)，TA在微信等你哦，快去加TA吧！（礼物金额已退回至您的颜币账户）");
                } else {
                    if (sendGiftData.giftType == 1) {
                        setRefuseText("您送出了礼物，她回复且收下您的礼物后，您可继续与她聊天");
                    } else {
                        setRefuseText("");
                    }
                    onTime(sendGiftData);
                }
            }

        }
        // Set last so clicks and the callback use this bind's gift; the early return for a missing
        // attachment leaves the earlier value.
        this.sendGiftData = sendGiftData;
    }

    @Override
    public void onItemClick() {
        // Without a gift provider a click does nothing.
        if (NimUIKitImpl.getGiftProvider() == null) {
            return;
        }
        if (sendGiftData.giftType == 1) {//直接回复消息
            return;
        }
        // Passes 2 for an incoming gift whose attachment status is not transferred and 1
        // otherwise, along with the callback below.
        if (message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred) {
            NimUIKitImpl.getGiftProvider().getGiftDetail(context, 2, sendGiftData, callback);
        } else {
            NimUIKitImpl.getGiftProvider().getGiftDetail(context, 1, sendGiftData, callback);
        }
    }


    //发送一条通知，通知对面礼物接收结果
    public void sendNotification(int giftResult) {
        // This local shadows the message field, so this.message below means the chat message. Push
        // and unread counting are off, and the content is JSON of the form
        // {"type":3,"data":{messageId, sessionId, giftType, receiveStatus}}.
        CustomNotification message = new CustomNotification();
        message.setSessionId(this.message.getSessionId());
        message.setSessionType(this.message.getSessionType());
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;// 不推送
        config.enableUnreadCount = false;//离线消息不计数
        message.setConfig(config);
        // The payload's sessionId is this user's own IM account from preferences, defaulting to an
        // empty string, not the chat's session id.
        String imAccount = UserPrefs.peekInstance().getString2("imAccount", "");
        Map<String, Object> content = new HashMap<>();
        content.put("messageId", this.message.getUuid());
        content.put("sessionId", imAccount);
        content.put("giftType", sendGiftData.giftType);
        //礼物的结果，0拒接，1接收 2,已超时
        content.put("receiveStatus", giftResult);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 3);//3礼物提示自定义通知
        jsonObject.put("data", content);
        Logger.info("lmn发送礼物的通知", jsonObject.toString());
        message.setContent(jsonObject.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(message);
    }

    /**
     * Passed to the gift provider by onItemClick; sendGift runs when the gift is accepted.
     */
    public GiftProvider.Callback callback = new GiftProvider.Callback() {


        @Override
        public void sendGift(GiftSendData sendGiftData, String giftTipCon, IMMessage giftTip) {
            // Stores status 1 first, with expireTime as both times; then type 2 with a non-null
            // argument notifies the sender and sets the hint, while type 1 notifies and stores
            // status 1 again with nowTime. Each updateGift call persists and refreshes the row.
            String time = GiftCustomViewHolder.this.sendGiftData.expireTime;
            updateGift(1, time, time);
            //设置成已收下状态
            if (sendGiftData != null && GiftCustomViewHolder.this.sendGiftData.giftType == 2) {
                sendNotification(1);
                refuse.setText("您已收下TA的礼物，进入颜币账户可查看详情");
            } else if (GiftCustomViewHolder.this.sendGiftData.giftType == 1) {
                sendNotification(1);
                updateGift(1, GiftCustomViewHolder.this.sendGiftData.nowTime, GiftCustomViewHolder.this.sendGiftData.expireTime);
            }

            if (!StringUtil.isEmpty(giftTipCon)) {
                // A non-empty tip becomes a P2P text message to the session of the gift message's
                // sender, handed to the adapter's event listener to send.
                IMMessage temp = MessageBuilder.createTextMessage(
                        message.getFromAccount(),
                        SessionTypeEnum.P2P,
                        giftTipCon
                );
                getMsgAdapter().getEventListener().onSendImMessage(temp);
            }
        }

        @Override
        public void checkGiftModel(String id, String onlyKey, int type) {
        }
    };

    /**
     * @param status  状态    1,接收，0拒绝，2,已超时,3,未处理
     * @param nowTime 当前时间
     */
    public void updateGift(int status, String nowTime, String expireTime) {
        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.nowTime = nowTime;
        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.receiveStatus = status;
        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.expireTime = expireTime;
        ((GiftMsgAttachment) message.getAttachment()).sendGiftData.hasGetFromServer = true;
        // The fields above were changed on the attachment object the message holds, so persisting
        // the message keeps the new status for later binds.
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);

        //刷新
        refreshCurrentItem();
        // Stops any countdown once a status has been written.
        if (timer != null) {
            timer.cancel();
        }
    }
}
