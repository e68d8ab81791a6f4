/*
 * Binds each DynamicNotice to one row of the item_feedback_notice layout: the notice's time, title
 * and content fill three TextViews, and the row image comes from its icon list. The base adapter
 * inflates the layout and calls convert once per visible row. It reuses rows, so every bound view
 * is reset or rewritten on each call.
 */
package com.welvavio.social.message.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.util.ImageLoadManager;

import java.util.List;

/**
 * 反馈通知
 */
public class FeedBackNoticeAdapter extends BaseQuickAdapter<ActivityTypeModel.DynamicNotice, BaseViewHolder> {

    /**
     * Kept only to pass to the image loader when an icon is loaded.
     */
    public Context mContext;

    public FeedBackNoticeAdapter(Context mContext) {
        super(R.layout.item_feedback_notice);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityTypeModel.DynamicNotice item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        tvTime.setText(item.getCreateTime());
        tvContent.setText(item.getMsgContent());
        tvTitle.setText(item.getMsgTitle());
        List<ActivityTypeModel.DynamicNotice.MsgIconRespBean> list = item.getMsgIconRespDtos();
        ((ImageView) helper.getView(R.id.iv_image)).setImageDrawable(null);
        // The icon list must not be null, since the loop reads it directly. An empty list leaves
        // the image cleared.
        for (ActivityTypeModel.DynamicNotice.MsgIconRespBean bean : list) {
            // Only entries with iconType 1 are drawn, and each one starts a load into the same
            // ImageView. Entries of any other type are skipped.
            if (bean.getIconType() == 1) {
                ImageView ivImage = helper.getView(R.id.iv_image);
                ImageLoadManager.getInstance().loadAvatar(mContext, ivImage, bean.getIcon());
            }

        }
    }
}
