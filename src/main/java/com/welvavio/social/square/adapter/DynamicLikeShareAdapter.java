package com.welvavio.social.square.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.album.adapter2.LikeShareAvatarClickListener;
import app.util.ImageLoadManager;

/**
 * One row of a post's like/share list. type picks which of two per-row views is shown, and every
 * row gets the same choice.
 */
public class DynamicLikeShareAdapter extends
        BaseQuickAdapter<ActivityTypeModel.LikeShareListBean.RowBean, BaseViewHolder> {
    public Context mContext;
    public int type;

    public DynamicLikeShareAdapter(Context context, int type) {
        super(2131493043);
        mContext = context;
        this.type = type;
        JLog.d("当前类型 --- " + type);
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityTypeModel.LikeShareListBean.RowBean item) {

        ImageView icon = (ImageView) helper.getView(2131297871);
        helper.setText(2131297730,item.getNickName());
        helper.setText(2131297802,item.getCommentTime());

        ImageView iv_author = (ImageView) helper.getView(2131296773);
        ImageView iv_vip = (ImageView) helper.getView(2131296862);
        iv_author.setVisibility(item.getGoddess()?View.VISIBLE:View.GONE);
        iv_vip.setVisibility(item.getVip()?View.VISIBLE:View.GONE);

        // This sets the nickname a second time. A sex of 2 picks the first drawable and any other
        // value picks the second.
        helper.setText(2131297730,item.getNickName())
                .setImageResource(2131296841,item.getSex()==2? 2131231182:2131231123);

        ImageLoadManager.getInstance().loadAvatar(mContext, icon,item.getHeadUrl());

        // Type 1 shows the first view and hides the second. Any other type does the reverse. Both
        // are set on every bind, so a recycled row never keeps the previous row's state.
        if (type == 1) {
            helper.getView(2131296789).setVisibility(View.VISIBLE);
            helper.getView(2131297648).setVisibility(View.GONE);
        } else {
            helper.getView(2131296789).setVisibility(View.GONE);
            helper.getView(2131297648).setVisibility(View.VISIBLE);
        }

        // A new listener is created on each bind so it holds the item now bound to this row.
        icon.setOnClickListener(new LikeShareAvatarClickListener(this, item));

    }
}
