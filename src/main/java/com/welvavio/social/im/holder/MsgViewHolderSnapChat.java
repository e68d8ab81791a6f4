/*
 * Renders a burn-after-reading picture message in the chat list and handles its one-time viewing.
 * Binding reorders the tips row by message direction, shows a marker for the adapter's selected
 * message, and picks the unread or burned layout from the attachment size. Until the picture is
 * viewed it appears only as a blurred thumbnail, with a progress cover while sending or
 * transferring. A click opens WatchSnapChatPictureActivity with chatCallback. When that activity
 * reports success, the attachment is marked burned with size -1 and saved locally, and the peer is
 * sent a custom notification saying the message was burned.
 */
package com.welvavio.social.im.holder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.Logger;
import app.util.UserPrefs;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderSnapChat extends MsgViewHolderBase {

    public ImageView thumbnailImageView;
    public View progressCover;
    public TextView progressLabel;
    public TextView longTip;
    /**
     * Set true only when onItemClick opens the viewer; chatCallback acts only while it is true and
     * then resets it, so a success() with no open before it, or a second success(), does nothing.
     */
    public boolean isLongClick=false;

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    public MsgViewHolderSnapChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_snapchat;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    private void layoutByDirection() {
        View bodyView = findViewById(R.id.message_item_snap_chat_body);
        View tipsLayout = findViewById(R.id.message_item_tips_layout);
        longTip = (TextView) findViewById(R.id.message_item_snap_chat_tips_label);
        View readedView = findViewById(R.id.message_item_snap_chat_readed);
        LinearLayout fenLayout = (LinearLayout) findViewById(R.id.ll_fen);
        LinearLayout undenLayout = (LinearLayout) findViewById(R.id.ll_un_fen);

        ViewGroup parent = (ViewGroup) bodyView.getParent();
        // Android's addView throws for a child that still has a parent, so the tips view is
        // detached first; it then goes back at index 1 for received messages and index 0 for sent
        // ones.
        parent.removeView(tipsLayout);
        if (isReceivedMessage()) {
            parent.addView(tipsLayout, 1);
        } else {
            parent.addView(tipsLayout, 0);
        }

        // The marker shows only for the message whose uuid equals the adapter's stored uuid; the
        // emptiness check hides it for every row when the adapter holds none.
        if (!TextUtils.isEmpty(getMsgAdapter().getUuid()) && message.getUuid().equals(getMsgAdapter().getUuid())) {
            readedView.setVisibility(View.VISIBLE);
        } else {
            readedView.setVisibility(View.GONE);
        }
        // Size -1 is the burned marker written by chatCallback, and it shows fenLayout; any other
        // size, including 0, counts as not yet viewed and shows undenLayout.
        if (((SnapChatAttachment) message.getAttachment()).getSize() == -1) {
            undenLayout.setVisibility(View.GONE);
            fenLayout.setVisibility(View.VISIBLE);
        } else {
            undenLayout.setVisibility(View.VISIBLE);
            fenLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void inflateContentView() {
        thumbnailImageView = (ImageView) view.findViewById(R.id.message_item_snap_chat_image);
        progressBar = (ProgressBar) findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = (TextView) view.findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    public void bindContentView() {
        // The listener is reattached on each bind because the holder's views are reused for other
        // messages.
        contentContainer.setOnTouchListener(onTouchListener);
        layoutByDirection();
        refreshStatus();
    }

    private void refreshStatus() {
        // A URL is loaded with a radius-25 blur so the picture cannot be read in the list. Without
        // one, clear() drops any pending request so a recycled view does not receive an earlier
        // message's image, and a side-specific placeholder is set.
        if (message != null && message.getAttachment() != null&&((SnapChatAttachment) message.getAttachment()).getUrl() != null) {
            Glide.with(context)
                    .load(((SnapChatAttachment) message.getAttachment()).getUrl())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                    .into(thumbnailImageView);
        } else {
            Glide.with(context).clear(thumbnailImageView);
            thumbnailImageView.setBackgroundResource(isReceivedMessage() ? R.drawable.message_view_holder_left_snapchat :R.drawable.message_view_holder_right_snapchat);
        }

        // The cover and bar show while the message is still being sent or its attachment is still
        // moving.
        if (message.getStatus() == MsgStatusEnum.sending
                || message.getAttachStatus() == AttachStatusEnum.transferring) {
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressCover.setVisibility(View.GONE);
        }

        // The percentage comes from the progress the adapter keeps per message, so it also updates
        // when the row is rebound.
        progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
    }

    /**
     * Always returns false, so events are never consumed and clicks still reach the item. While
     * the finger moves it asks the parent not to intercept, and on up or cancel it hands
     * interception back.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    //当手指移动的时候
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                case MotionEvent.ACTION_UP:
                    //当手指抬起的时候
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    @Override
    public void onItemClick() {
        // Viewing is allowed only for a message in success status that is not yet burned (size !=
        // -1), so a burned picture cannot be opened again from the list.
        if (message.getStatus() == MsgStatusEnum.success&&((SnapChatAttachment) message.getAttachment()).getSize() != -1) {
            WatchSnapChatPictureActivity.start(context, message, chatCallback);
            isLongClick = true;
        }
    }

    /**
     * Handed to the viewer activity, which calls success() when viewing completes.
     */
    public SnapChatCallback chatCallback = new SnapChatCallback() {
        @Override
        public void success() {
            // 将图片消息入库
            if (isLongClick) {
                // 更新图片尺寸
                ((SnapChatAttachment) message.getAttachment()).setSize(-1);
                ((SnapChatAttachment) message.getAttachment()).setPath("");
                // 将更新后的图片消息保存到本地数据库中
                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                // At this point the attachment already has size -1 and an empty path and has been
                // written to the local store. Clearing the flag stops a repeated callback from
                // resending, and the refresh rebinds the row so the burned layout appears.
                isLongClick=false;
                refreshCurrentItem();

                // The peer is told by a custom notification in the same session, with push and
                // unread counting turned off so it stays silent.
                CustomNotification notification = new CustomNotification();
                notification.setSessionId(message.getSessionId());
                notification.setSessionType(message.getSessionType());
                CustomNotificationConfig config = new CustomNotificationConfig();
                config.enablePush = false;
                config.enableUnreadCount = false;
                notification.setConfig(config);
                // The sender's own account id, read from preferences with an empty default, so the
                // receiver can tell who burned the message.
                String sessionId = UserPrefs.peekInstance().getString2("imAccount", "");
                Map<String, Object> contentMap = new HashMap<>();
                contentMap.put("messageId", message.getUuid());
                contentMap.put("size", -1);
                contentMap.put("path", "");
                contentMap.put("fired", 1);
                contentMap.put("sessionId", sessionId);
                JSONObject json = new JSONObject();
                // The envelope is {"type":2,"data":{...}}, where data repeats the burn: messageId,
                // size -1, an empty path, fired 1 and the sender id.
                json.put("type", 2);
                json.put("data", contentMap);
                Logger.error("abc发送阅后即焚的通知",json.toString());
                notification.setContent(json.toString());
                NIMClient.getService(MsgService.class).sendCustomNotification(notification);
            }
        }
    };
}
