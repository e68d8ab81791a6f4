/*
 * Renders a private gift message: its coin amount, its picture, and a status line for received,
 * refused, expired or pending. A pending gift with an expiry gets a per-holder countdown that
 * redraws the remaining time each second. When the countdown ends, the gift is saved as expired
 * through updateGift and the item is redrawn. The refuse view's tag stores the GiftSendData that
 * is currently bound, so work left over from a previous binding of this recycled holder can detect
 * the change and stop. A preference can switch unreceived incoming gifts of type 1 to middle-item
 * display.
 */
package com.welvavio.social.im.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.attachment.PrivateGiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import app.constant.AppConstants;
import app.event.MessageBean;
import app.dialog.WeakCountDownTimer;
import app.util.UserPrefs;
import app.util.PrefKeys;
import app.util.ImageLoadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 私信礼物
 */
public class PrivateGiftCustomViewHolder extends MsgViewHolderBase {

    public TextView giftMoney, refuse;
    public ImageView normalGiftPic;
    public LinearLayout normalReceiveLly;
    public TextView time_normal_right;
    public RelativeLayout ll_gift;
    public PrivateGiftAttachment giftMsgAttachment;
    /**
     * Each holder has at most one live countdown: binding, onTime and any final status cancel the
     * old one before the text changes.
     */
    public WeakCountDownTimer<Activity> timer;
    public GiftSendData sendGiftData;

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_private_gift;
    }

    @Override
    public void inflateContentView() {
        giftMoney = (TextView) findViewById(R.id.gift_money);
        refuse = (TextView) findViewById(R.id.tv_refuse);
        time_normal_right = (TextView) findViewById(R.id.time_normal_right);
        normalGiftPic = (ImageView) findViewById(R.id.normal_gift_pic);
        normalReceiveLly = (LinearLayout) findViewById(R.id.normal_money_receive_lly);
        ll_gift = (RelativeLayout) findViewById(R.id.ll_gift);
    }

    public PrivateGiftCustomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // With no attachment the holder keeps whatever it showed for its previous message.
        if (message.getAttachment() == null) {
               return;
        }
        giftMsgAttachment = (PrivateGiftAttachment) message.getAttachment();
        contentContainer.setBackgroundResource(R.color.transparent);
        GiftSendData mGiftSendData = giftMsgAttachment.mGiftSendData;
        giftMoney.setText("颜币+" + StringUtil.formatNumber(mGiftSendData.giftAmount));
        ImageLoadUtils.loadImageDefault(normalGiftPic, mGiftSendData.giftPicUrl);
        normalGiftPic.setVisibility(View.VISIBLE);


        JLog.d("刷新礼物状态- ------ " + timer);
        JLog.d("刷新礼物状态- ------ " + mGiftSendData.receiveStatus);
        JLog.d("刷新礼物状态- ------ " + mGiftSendData.expireTime);
        // The holder may be reused from another message, so its old countdown is stopped before
        // any new state is shown.
        if (timer != null) {
            timer.cancel();
        }
        if (refuse != null) {
            // The tag is compared by reference. A different GiftSendData means the row now shows
            // another gift, so the previous gift's notice is hidden. onTick reads the same tag to
            // detect rebinding.
            if (refuse.getTag() != mGiftSendData) {
                setRefuseText(null);
            }
            refuse.setTag(mGiftSendData);
        }

        // The status line and receive row are left-aligned for both directions.
        time_normal_right.setVisibility(View.VISIBLE);
        normalReceiveLly.setGravity(Gravity.LEFT);
        ((LinearLayout.LayoutParams) normalReceiveLly.getLayoutParams()).gravity = Gravity.LEFT;

        // Status 3 is pending, 1 received, 0 refused and 2 expired. Any other value leaves the
        // status text from the previous binding unchanged.
        if (mGiftSendData.receiveStatus == 3) {
            // A pending gift with no expiry time shows fixed text and starts no timer.
            if (TextUtils.isEmpty(mGiftSendData.expireTime)) {
                setGiftStatus(true, "未接收");
            } else {
                onTime(mGiftSendData);
            }
        } else if (mGiftSendData.receiveStatus == 1) {
            setGiftStatus(true, "已接收");
        } else if (mGiftSendData.receiveStatus == 0) {
            setGiftStatus(true, "已拒收");
        } else if (mGiftSendData.receiveStatus == 2) {
            setGiftStatus(true, "已失效");
        }
        sendGiftData = mGiftSendData;

    }

    /**
     * 処理礼物倒计时
     */
    private void onTime(GiftSendData data) {
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms for data.getTime(). The context must be an Activity, or this cast
        // throws.
        timer = new WeakCountDownTimer<>(data.getTime(), 1000, (Activity) context, new WeakCountDownTimer.TickListener() {
            @Override
            public void onFinish() {
                // Marking the status first also cancels and nulls the timer, so updateGift's own
                // cancel finds nothing left to stop.
                setGiftStatus(true, "已失效");
                updateGift(2, data.expireTime, data.expireTime);
                if (message.getDirect() == MsgDirectionEnum.Out) {
                    // Only the sender sees the notice about the gift timing out and the amount
                    // being refunded.
                    setRefuseText("哎呀，这礼物对方来不及领取就超时啦！偷偷告诉你(*^▽^*)，TA在微信等你哦，快去加TA吧！（礼物金额已退回至您的颜币账户）");

                }
            }

            @Override
            public void onTick(long secondsUntilFinished) {
                // The tag no longer matches, which means the holder has been rebound to another
                // gift, so this countdown stops without writing over the new row's text.
                if (data != refuse.getTag()) {//视图已绑定到其他礼物
                    timer.cancel();
                    return;
                }
                // The divisors treat the value as milliseconds. For example, 3,725,000 gives hour
                // 1, minute (3,725,000 − 3,600,000) / 60,000 = 2, and second (125,000 − 120,000) /
                // 1,000 = 5, so the text reads 01:02:05.
                long hour = secondsUntilFinished / 3600000;
                long minute = (secondsUntilFinished - 3600000 * hour) / 60000;
                long second = ((secondsUntilFinished - 3600000 * hour) - minute * 60000) / 1000;
                String hou = hour + "";
                String min = minute + "";
                String sec = second + "";
                // Only values below 10 get a leading zero, so 100 hours or more shows three hour
                // digits.
                hou = hour < 10 ? "0" + hour : hou;
                min = minute < 10 ? "0" + minute : min;
                sec = second < 10 ? "0" + second : sec;
                // Passing false keeps the timer running between ticks.
                setGiftStatus(false, hou + ":" + min + ":" + sec + "后失效");
            }
        });
        timer.start();
    }

    /**
     * Always replaces the status text. A true flag also stops and discards the countdown, which
     * the final statuses need so a later tick cannot overwrite them.
     */
    private void setGiftStatus(boolean cancel, String txt) {
        time_normal_right.setText(txt);
        if (cancel) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    private void setRefuseText(String txt) {
        // A null or empty text hides the notice instead of showing a blank line.
        if (TextUtils.isEmpty(txt)) {
            refuse.setVisibility(View.GONE);
        } else {
            refuse.setText(txt);
            refuse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isMiddleItem() {
        // Only in display mode 2 does an incoming gift of type 1 whose attachment is not
        // transferred become a middle item; every other case uses the base rule.
        if (UserPrefs.peekInstance().getInt2(PrefKeys.GIFT_DISPLAY_MODE, 0) == 2) {
            if (message != null && message.getAttachment() != null
                    && ((PrivateGiftAttachment) message.getAttachment()).mGiftSendData.giftType == 1
                    && message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred) {
                return true;
            }
        }
        return super.isMiddleItem();
    }

    @Override
    public void onItemClick() {
        // A tap posts the hide_input event on the default EventBus for whichever subscriber
        // handles it.
        EventBus.getDefault().post(new MessageBean("hide_input"));
    }

    /**
     * 刷新状态
     */
    public void updateGift(int status, String nowTime, String expireTime) {
        ((PrivateGiftAttachment) message.getAttachment()).mGiftSendData.nowTime = nowTime;
        ((PrivateGiftAttachment) message.getAttachment()).mGiftSendData.receiveStatus = status;
        ((PrivateGiftAttachment) message.getAttachment()).mGiftSendData.expireTime = expireTime;
        ((PrivateGiftAttachment) message.getAttachment()).mGiftSendData.hasGetFromServer = true;
        // The new status, times and server flag have just been written into the attachment. They
        // are saved to the local message store, then the item is redrawn, which runs
        // bindContentView again with the new status.
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        refreshCurrentItem();
        // Any countdown still running is stopped so it cannot overwrite the saved status.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
