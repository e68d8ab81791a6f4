/*
 * Binds activity-notice items into item_act rows, one convert call per visible row. convert styles
 * the name text, loads the avatar from the icon list and sets cover and title visibility from
 * msgType. contentDelState and the image list then override the text views that follow. Because
 * rows are recycled, most branches set every view they touch. The last steps attach click
 * listeners and hide the divider on the final row, and the listener objects reach the adapter's
 * context through contextOf.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.PhotoActivity;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.album.adapter2.ActNoticeAvatarClickListener;
import app.album.adapter2.ActNoticeProfileClickListener;
import app.util.ImageLoadManager;

public class ActNoticeAdapter extends BaseQuickAdapter<ActivityTypeModel.DynamicNotice, BaseViewHolder> {

    /**
     * Context passed to image loading and used to start activities when a row is tapped.
     */
    public Context mContext;


    public ActNoticeAdapter(Context context) {
        super(R.layout.item_act);
        this.mContext = context;
    }

    /**
     * Static accessor so listener objects that hold only the adapter can reach its context.
     */
    public static Context contextOf(ActNoticeAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityTypeModel.DynamicNotice item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        RelativeLayout rlAfterReason = helper.getView(R.id.rl_after_reason);
        TextView titled = helper.getView(R.id.tv_title);
        TextView tvAfterTitle = helper.getView(R.id.tv_after_title);

        TextView tvDes = helper.getView(R.id.tv_des);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAfterDes = helper.getView(R.id.tv_after_des);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);

        // With a nickname the row reads "nickname title" and only the nickname is styled. For
        // nickname "Ann" and title "liked you" the text is "Ann liked you", and the bold black
        // spans cover indices 0 to 3, leaving the space and title plain.
        if (!TextUtils.isEmpty(item.getNickName())) {
            String text = item.getNickName() + " " + item.getMsgTitle();  // 拼接后的内容
            SpannableString spannableString = new SpannableString(text);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

            JLog.d("昵称 ---- " + item.getNickName().length());
            JLog.d("昵称 ---- " + item.getNickName());

            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, item.getNickName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(boldSpan, 0, item.getNickName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvName.setText(spannableString);
        } else {
            // Without a nickname the whole title is bold black. If the title is empty or null too,
            // the plain setText below clears the name view.
            if (!TextUtils.isEmpty(item.getMsgTitle())) {
                SpannableString spannableString = new SpannableString(item.getMsgTitle());

                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, item.getMsgTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(boldSpan, 0, item.getMsgTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tvName.setText(spannableString);
            } else {
                tvName.setText(item.getMsgTitle());
            }
        }

        tvCreateTime.setText(item.getCreateTime());

        // The avatar comes from the first icon whose iconType is 1, and break stops at that match.
        // With no match the avatar keeps whatever image the recycled row had.
        if (item.getMsgIconRespDtos() != null && !item.getMsgIconRespDtos().isEmpty()) {
            for (ActivityTypeModel.DynamicNotice.MsgIconRespBean msgIconRespBean : item.getMsgIconRespDtos()) {
                if (msgIconRespBean.getIconType() == 1) {
                    ImageView ivPortrait = helper.getView(R.id.iv_avatar);
                    ImageLoadManager.getInstance().loadAvatar(mContext, ivPortrait, msgIconRespBean.getIcon());
                    break;
                }
            }
        }

        // Every listed msgType except 18 shows the text title and hides both the cover and the
        // after-title. A msgType not listed here leaves those three views as the recycled row left
        // them.
        switch (item.getMsgType()) {
            case 10:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 11:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 12:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 13:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;

            // Type 18 shows the cover view and hides the title. It loads the first iconType 2 icon
            // into the avatar view, replacing the iconType 1 image loaded above.
            case 18:
                ivCover.setVisibility(View.VISIBLE);
                titled.setVisibility(View.GONE);
                tvAfterTitle.setVisibility(View.GONE);

                if (item.getMsgIconRespDtos() != null && !item.getMsgIconRespDtos().isEmpty()) {
                    for (ActivityTypeModel.DynamicNotice.MsgIconRespBean msgIconRespBean : item.getMsgIconRespDtos()) {
                        if (msgIconRespBean.getIconType() == 2) {
                            ImageLoadManager.getInstance().loadAvatar(mContext, helper.getView(R.id.iv_avatar), msgIconRespBean.getIcon());
                            break;
                        }
                    }
                }
                break;
            case 19:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;

            case 14:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 15:
            case 23:
            case 22:
            case 21:
            case 26:
            case 25:
            case 20:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 16:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
            case 17:
                ivCover.setVisibility(View.GONE);
                titled.setVisibility(View.VISIBLE);
                tvAfterTitle.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so it overrides the switch's visibility choice. State 1 moves the
        // content into the after-title and hides the title. State 2 reveals tvAfterDes, which the
        // image-list branch below may hide again.
        if (item.getContentDelState() == 1) {
            tvAfterTitle.setVisibility(View.VISIBLE);
            tvAfterTitle.setText(item.getMsgContent());
            titled.setVisibility(View.GONE);
        } else if (item.getContentDelState() == 2) {
            tvAfterDes.setVisibility(View.VISIBLE);
        }

        // The title always gets the content text, even when state 1 has hidden it.
        titled.setText(item.getMsgContent());

        // With images, only the first one is loaded into the photo view, with a corner value of
        // 4dp converted to pixels. Both description views are hidden, overriding the state-2
        // reveal above.
        if (item.getImgList() != null && !item.getImgList().isEmpty()) {
            ivPhoto.setVisibility(View.VISIBLE);
            rlAfterReason.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
            tvAfterDes.setVisibility(View.GONE);

            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, ivPhoto, item.getImgList().get(0).getOssFileName(), ScreenUtil.dip2px(4));

        } else {
            ivPhoto.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
            tvAfterDes.setVisibility(View.GONE);

            // Without images, state 2 swaps the plain description for tvAfterDes. Both get the
            // same msgAttr text, so only which one is visible differs.
            if (item.getContentDelState() == 2) {
                tvAfterDes.setVisibility(View.VISIBLE);
                tvDes.setVisibility(View.GONE);
            }
            tvDes.setText(item.getMsgAttr());

            // The reason container is hidden when msgAttr is empty, so an item with neither images
            // nor attribute text shows no description block.
            if (TextUtils.isEmpty(item.getMsgAttr())) {
                rlAfterReason.setVisibility(View.GONE);

            } else {
                rlAfterReason.setVisibility(View.VISIBLE);
            }

            tvAfterDes.setText(item.getMsgAttr());
        }


        // Row taps open PhotoActivity for msgType 14 to 17 and 20 to 23, and EditUserInfoActivity
        // for 25 to 32. Other types, such as 10 or 18, do nothing. VdsAgent is notified before the
        // type check.
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (item.getMsgType() == 14 || item.getMsgType() == 16
                    || item.getMsgType() == 15 || item.getMsgType() == 17
                    || item.getMsgType() == 20 || item.getMsgType() == 21
                    || item.getMsgType() == 22 || item.getMsgType() == 23) {
                Intent intent = new Intent(mContext, PhotoActivity.class);
                mContext.startActivity(intent);

            } else if (item.getMsgType() == 25 || item.getMsgType() == 26 || item.getMsgType() == 27 || item.getMsgType() == 28 || item.getMsgType() == 29 || item.getMsgType() == 30 || item.getMsgType() == 31 || item.getMsgType() == 32) {
                Intent intent = new Intent(mContext, EditUserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Avatar and name taps get separate listener objects, each holding this adapter and the
        // item.
        helper.getView(R.id.iv_avatar).setOnClickListener(new ActNoticeProfileClickListener(this, item));

        helper.getView(R.id.tv_name).setOnClickListener(new ActNoticeAvatarClickListener(this, item));


        View lineView = helper.getView(R.id.line);

        // The divider is hidden only when the holder's adapter position equals the last data
        // index; for 5 items that is position 4.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            //最后一个
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
