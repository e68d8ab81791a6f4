// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase):
// one row of the message list. It builds the row frame itself (avatars left and right, name, the
// content area, progress and failure marks), inflates the subclass's content layout into it and
// binds the message; middle items are centred without avatars.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected TextView nameTextView;
    protected TextView readReceiptTextView;
    private LinearLayout row;
    private RecyclerView.ViewHolder holder;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** The layout of the content area. */
    public abstract int getContentResId();

    /** Finds the content views. */
    public abstract void inflateContentView();

    /** Shows the message in the content views. */
    public abstract void bindContentView();

    public boolean isMiddleItem() {
        return false;
    }

    public void onItemClick() {
    }

    public boolean shouldDisplayReceipt() {
        return true;
    }

    /** Background of received content (0: none). */
    public int leftBackground() {
        return 0;
    }

    /** Background of sent content (0: none). */
    public int rightBackground() {
        return 0;
    }

    /** Makes the row's views for this holder; called once by MsgAdapter. */
    public View create(ViewGroup parent) {
        context = parent.getContext();
        row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        avatarLeft = avatar();
        avatarRight = avatar();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, 0, pad, 0);
        nameTextView = new TextView(context);
        contentContainer = new FrameLayout(context);
        readReceiptTextView = new TextView(context);
        readReceiptTextView.setText("已读");
        body.addView(nameTextView);
        body.addView(contentContainer);
        body.addView(readReceiptTextView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        alertButton = new ImageView(context);
        alertButton.setImageResource(android.R.drawable.ic_dialog_alert);
        alertButton.setOnClickListener(v -> getMsgAdapter().getEventListener().onFailedBtnClick(message));
        row.addView(avatarLeft);
        row.addView(alertButton);
        row.addView(progressBar);
        row.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(avatarRight);
        view = row;
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        inflateContentView();
        // Only taps are wired here, while the kit's rows also pass long presses on to the list.
        contentContainer.setOnClickListener(v -> onItemClick());
        View.OnClickListener avatarClick = v -> {
            if (NimUIKitImpl.getSessionListener() != null) {
                NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        return row;
    }

    /** Shows the message; called by MsgAdapter on each bind. */
    public void bind(RecyclerView.ViewHolder holder, IMMessage message) {
        this.holder = holder;
        this.message = message;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        if (!middle) {
            loadAvatar(received ? avatarLeft : avatarRight, message.getFromAccount());
        }
        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            // The sender's profile name or account is shown here, not the team nickname the kit's
            // rows show for team members.
            nameTextView.setText(UserInfoHelper.getUserTitleName(message.getFromAccount(), SessionTypeEnum.P2P));
        }
        ((LinearLayout.LayoutParams) contentContainer.getLayoutParams()).gravity =
                middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
        int background = received ? leftBackground() : rightBackground();
        if (!middle && background != 0) {
            contentContainer.setBackgroundResource(background);
        }
        boolean out = !middle && !received;
        progressBar.setVisibility(out && message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(out && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        readReceiptTextView.setVisibility(out && shouldDisplayReceipt() && NimUIKitImpl.getOptions().shouldHandleReceipt
                && message.getUuid().equals(getMsgAdapter().getUuid()) ? View.VISIBLE : View.GONE);
        bindContentView();
    }

    private void loadAvatar(ImageView imageView, String account) {
        UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        if (info != null && info.getAvatar() != null) {
            Glide.with(context).load(info.getAvatar()).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.nim_avatar_default);
        }
    }

    private ImageView avatar() {
        ImageView avatar = new ImageView(context);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return avatar;
    }

    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /** Binds this row again (after the message changed); asked during the list's layout (a bind), once that is done. */
    protected void refreshCurrentItem() {
        if (holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (adapter.getRecyclerView().isComputingLayout()) {
                adapter.getRecyclerView().post(this::refreshCurrentItem);
            } else {
                adapter.notifyItemChanged(holder.getAdapterPosition());
            }
        }
    }
}
