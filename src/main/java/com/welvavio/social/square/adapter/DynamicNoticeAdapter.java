/*
 * Renders notification rows: a bold black nickname in front of the message title, the time, an
 * avatar picked from the item's icon list, and either a thumbnail of the first attached image or a
 * text attribute line. Visibility of the type icon, title and content views is set first by
 * message type and then overridden by the content's delete state, so the order of those two blocks
 * matters. Row taps either show a toast or open a dynamic screen chosen by message type, while
 * avatar and nickname taps go to separate listener classes.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.square.DynamicActivity;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.album.adapter2.NoticeUserClickListener;
import app.album.adapter2.NoticeAvatarClickListener;
import app.util.ImageLoadManager;

public class DynamicNoticeAdapter extends
        BaseQuickAdapter<ActivityTypeModel.DynamicNotice, BaseViewHolder> {

    public Context mContext;

    public DynamicNoticeAdapter(Context context) {
        super(R.layout.item_dynamic_notice);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityTypeModel.DynamicNotice item) {
        ImageView ivTypeIcon = holder.getView(R.id.iv_like);
        ImageView ivContent = holder.getView(R.id.iv_content);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_delete);
        TextView tvAttr = holder.getView(R.id.tv_attr);
        TextView tvNickName = holder.getView(R.id.tv_nick_name);
        TextView tvDeleted = holder.getView(R.id.tv_deleted);

        TextView tvDate = holder.getView(R.id.tv_time);

        //设置昵称和消息标题

        if (!TextUtils.isEmpty(item.getNickName())) {
            // Example: nickname "Amy" and title "liked your post" give "Amy liked your post"; both
            // spans cover 0 to 3, so only "Amy" is bold and black.
            String nickNameAndTitle = item.getNickName() + " " + item.getMsgTitle();
            SpannableString spannableString = new SpannableString(nickNameAndTitle);
            StyleSpan nickNameStyleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            JLog.d("昵称 ---- " + item.getNickName().length());
            JLog.d("昵称 ---- " + item.getNickName());
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, item.getNickName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //改变nickName的文本样式
            spannableString.setSpan(nickNameStyleSpan, 0, item.getNickName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNickName.setText(spannableString);
        } else {
            // With no nickname, a non-empty title is styled in full; otherwise the empty or null
            // title is set without styling.
            if (!TextUtils.isEmpty(item.getMsgTitle())) {
                SpannableString spannableString = new SpannableString(item.getMsgTitle());
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, item.getMsgTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //改变标题的文本样式
                spannableString.setSpan(styleSpan, 0, item.getMsgTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvNickName.setText(spannableString);
            } else {
                tvNickName.setText(item.getMsgTitle());
            }

        }
        tvDate.setText(item.getCreateTime());

        // Every icon of type 2 is loaded into user_icon; if there are several, each one issues a
        // load into the same view.
        if (item.getMsgIconRespDtos() != null && (!item.getMsgIconRespDtos().isEmpty())) {
            for (ActivityTypeModel.DynamicNotice.MsgIconRespBean msgIconRespBean : item.getMsgIconRespDtos()) {
                if (msgIconRespBean.getIconType() == 2) {
                    ImageView icon = (ImageView) holder.getView(R.id.user_icon);
                    ImageLoadManager.getInstance().loadAvatar(mContext, icon, msgIconRespBean.getIcon());
                }
            }
        }

        // Types 1 and 5 show only the type icon, 2 and 4 hide all three views, and 3, 6, 7, 8, 9
        // and 24 show only the title; the delete-state block below can still change these.
        switch (item.getMsgType()) {
            case 1:
            case 5:
                ivTypeIcon.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                ivTypeIcon.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                break;
            case 3:
            case 6:
                ivTypeIcon.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                break;
            case 7:
            case 8:
            case 9:
            case 24:
                ivTypeIcon.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                // For these types, type-1 icons are loaded into user_icon after the type-2 pass
                // above, so they are requested last for the same view.
                if (item.getMsgIconRespDtos() != null) for (ActivityTypeModel.DynamicNotice.MsgIconRespBean msgIconRespBean : item.getMsgIconRespDtos()) {
                    if (msgIconRespBean.getIconType() == 1) {
                        ImageLoadManager.getInstance().loadAvatar(mContext,
                                (ImageView) holder.getView(R.id.user_icon),
                                msgIconRespBean.getIcon());
                    }

                }
                break;
            default:
                break;
        }

        // Reset first so a recycled row does not keep the deleted label; state 1 then shows the
        // content text in place of the title, and state 2 shows the deleted label.
        tvDeleted.setVisibility(View.GONE);
        if (item.getContentDelState() == 1) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getMsgContent());
            tvTitle.setVisibility(View.GONE);
        } else if (item.getContentDelState() == 2) {
            tvDeleted.setVisibility(View.VISIBLE);
        }

        // The title text is always the message content, even when the title view is hidden.
        tvTitle.setText(item.getMsgContent());

        // With images, the first image is shown and both the attribute and deleted labels are
        // hidden, even for state 2; the last argument is 4dp converted to pixels.
        if (item.getImgList() != null && !item.getImgList().isEmpty()) {
            ivContent.setVisibility(View.VISIBLE);
            tvAttr.setVisibility(View.GONE);
            tvDeleted.setVisibility(View.GONE);
            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, ivContent,
                    item.getImgList().get(0).getOssFileName(), ScreenUtil.dip2px(4));
        } else {
            ivContent.setVisibility(View.GONE);
            tvAttr.setVisibility(View.VISIBLE);
            // Without images, state 2 swaps the attribute line for the deleted label; both get
            // msgAttr as text, so whichever one is visible shows it.
            if (item.getContentDelState() == 2) {
                tvDeleted.setVisibility(View.VISIBLE);
                tvAttr.setVisibility(View.GONE);
            }
            tvAttr.setText(item.getMsgAttr());
            tvDeleted.setText(item.getMsgAttr());
        }

        holder.itemView.setOnClickListener(v -> {
            // A non-empty prompt message only shows a toast and blocks navigation. Types 7 and 8
            // open DynamicActivity with the dynamic code and skipType 1; every other type opens
            // DynamicDetailActivity with entryType 1 and position -1.
            if (!TextUtils.isEmpty(item.getPromptMsg())) {
                ToastHelper.showToast(mContext, item.getPromptMsg());
            } else {
                if ((item.getMsgType() == 7) || (item.getMsgType() == 8)) {
                    Intent intent = new Intent(mContext, DynamicActivity.class);
                    intent.putExtra("code", item.getDynamicCode());
                    intent.putExtra("skipType", 1);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                    intent.putExtra("dynamic_id", item.getDynamicCode());
                    intent.putExtra("entryType", 1);
                    intent.putExtra("position", -1);
                    mContext.startActivity(intent);
                }
            }

        });

        holder.getView(R.id.user_icon).setOnClickListener(new NoticeUserClickListener(this, item));

        holder.getView(R.id.tv_nick_name).setOnClickListener(new NoticeAvatarClickListener(this, item));

        View line = holder.getView(R.id.line);
        // Example: with 5 items, the row at position 4 hides its divider and positions 0 to 3 show
        // it.
        int position = holder.getAdapterPosition();
        if (position == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

}
