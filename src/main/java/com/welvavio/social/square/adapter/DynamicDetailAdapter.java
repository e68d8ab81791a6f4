/*
 * Binds comment rows of a post's detail list into item_dynamic_detail, reading every field from
 * each row's main comment. A reply shows "回复 " plus the bold black parent nickname before the
 * content, and the like icon follows likeStatus. dynamicId is given to the constructor or
 * setDynamicId and exposed through dynamicIdOf for code that holds only the adapter.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.welvavio.social.square.model.DynamicCommentListBean;

import app.album.adapter2.CommentLikeClickListener;
import app.util.ImageLoadManager;

public class DynamicDetailAdapter extends BaseQuickAdapter<DynamicCommentListBean.RowBean, BaseViewHolder> {

    public Context mContext;

    public String dynamicId;

    public static String dynamicIdOf(DynamicDetailAdapter adapter) {
        return adapter.dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public DynamicDetailAdapter(Context context, String dynamicId) {
        super(R.layout.item_dynamic_detail);
        this.mContext = context;
        this.dynamicId = dynamicId;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicCommentListBean.RowBean item) {

        ImageView portraitTv = helper.getView(R.id.iv_avatar);

        ImageLoadManager.getInstance().loadAvatar(mContext, portraitTv, item.getMainComments().getHeadUrl());

        helper.setText(R.id.tv_name, item.getMainComments().getNickName())
                .setText(R.id.tv_create_time, item.getMainComments().getCommentTime())
                .setText(R.id.tv_like_count, StringUtil.getFormat(item.getMainComments().getLikeCount()));

        TextView contentTv = helper.getView(R.id.tv_content);

        ImageView ivZanStatus = helper.getView(R.id.iv_cover);

        JLog.d("当前下标 ---- " + item.getMainComments().getLikeStatus() + " --- " + helper.getAdapterPosition());

        // Only likeStatus 1 shows the checked icon; any other value shows the unchecked one.
        if (item.getMainComments().getLikeStatus() == 1) {
            //获赞
            ivZanStatus.setImageResource(R.mipmap.ic_like_check_mine);
        } else {
            ivZanStatus.setImageResource(R.mipmap.ic_like_un_check_mine);
        }


        // A reply is detected by a non-empty parent nickname.
        if (TextUtils.isEmpty(item.getMainComments().getParentNickName())) {
            // 没有回复谁，直接显示评论内容
            contentTv.setText(item.getMainComments().getCommentContent());
        } else {
            // 拼接内容和加粗效果
            String text = "回复 " + item.getMainComments().getParentNickName() + " " + item.getMainComments().getCommentContent();  // 拼接后的内容
            SpannableString spannableString = new SpannableString(text);

            // 设置粗体
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);  // 设置黑色
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

            // The spans start at 3 because "回复 " is three characters. For parent nickname "Lee"
            // they cover indices 3 to 6, styling only the name.
            spannableString.setSpan(colorSpan, 3, item.getMainComments().getParentNickName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(boldSpan, 3, item.getMainComments().getParentNickName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            contentTv.setText(spannableString);
        }


        // A tap anywhere on the row root goes to CommentLikeClickListener with this adapter, the
        // item and the holder.
        helper.getView(R.id.ll_root).setOnClickListener(new CommentLikeClickListener(this, item, helper));
    }


}
