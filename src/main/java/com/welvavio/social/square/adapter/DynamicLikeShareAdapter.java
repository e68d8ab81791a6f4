/*
 * Binds each like/share list row to an item layout that shows the user's nickname, time, sex icon,
 * avatar and goddess/VIP badges. The type given at construction stays fixed for the adapter and
 * decides, for every row, whether the like icon or the comment text is shown. Avatar taps are
 * handed to LikeShareAvatarClickListener along with this adapter and the row's item.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.album.adapter2.LikeShareAvatarClickListener;
import app.util.ImageLoadManager;

public class DynamicLikeShareAdapter extends
        BaseQuickAdapter<ActivityTypeModel.LikeShareListBean.RowBean, BaseViewHolder> {
    public Context mContext;
    /**
     * A value of 1 shows iv_like and hides tv_comment on every row; any other value does the
     * reverse.
     */
    public int type;

    public DynamicLikeShareAdapter(Context context, int type) {
        super(R.layout.item_dynamic_like_share);
        mContext = context;
        this.type = type;
        JLog.d("当前类型 --- " + type);
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityTypeModel.LikeShareListBean.RowBean item) {

        ImageView icon = (ImageView) helper.getView(R.id.user_icon);
        helper.setText(R.id.tv_nick_name,item.getNickName());
        helper.setText(R.id.tv_time,item.getCommentTime());

        ImageView iv_author = (ImageView) helper.getView(R.id.iv_author);
        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        iv_author.setVisibility(item.getGoddess()?View.VISIBLE:View.GONE);
        iv_vip.setVisibility(item.getVip()?View.VISIBLE:View.GONE);

        // Sex 2 selects the woman icon; every other value gets the man icon.
        helper.setText(R.id.tv_nick_name,item.getNickName())
                .setImageResource(R.id.iv_sex,item.getSex()==2? R.drawable.icon_woman:R.drawable.icon_man);

        ImageLoadManager.getInstance().loadAvatar(mContext, icon,item.getHeadUrl());

        if (type == 1) {
            helper.getView(R.id.iv_like).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_comment).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_like).setVisibility(View.GONE);
            helper.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
        }

        icon.setOnClickListener(new LikeShareAvatarClickListener(this, item));

    }
}
