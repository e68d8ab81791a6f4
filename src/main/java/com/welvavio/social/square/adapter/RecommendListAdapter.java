/*
 * Binds recommended-user rows from a list given at construction: nickname, age, distance,
 * introduction, avatar and VIP icon, plus a checkbox that mirrors each item's check flag. Taps on
 * item_root are registered as child clicks, so the owner handles selection through the adapter's
 * child-click listener.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserRecomInfoRespDto;

import app.util.ImageLoadUtils;

import java.util.List;

public class RecommendListAdapter extends BaseQuickAdapter<UserRecomInfoRespDto, BaseViewHolder> {
    public Context mContext;

    public RecommendListAdapter(Context context, List<UserRecomInfoRespDto> list) {
        super(R.layout.item_recommend_list, list);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, UserRecomInfoRespDto item) {
        // setGone shows the view when its flag is true: verify type 2 shows the goddess icon, 1
        // shows the real-verify layout, and the VIP icon appears only with a non-empty URL.
        holder.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_age, item.getAge())
                .setText(R.id.tv_location, item.getDistance())
                .setText(R.id.tv_content, item.getIntroduce())
                .setGone(R.id.iv_goddess, item.getVerifyType() == 2 ? true : false)
                .setGone(R.id.ll_real_verify, item.getVerifyType() == 1 ? true : false)
                .setGone(R.id.vip_icon,!TextUtils.isEmpty(item.getVipIcon()))
                .setChecked(R.id.cb_select, item.isCheck())
                .addOnClickListener(R.id.item_root);

        ImageLoadUtils.loadImageSimple((ImageView) holder.getView(R.id.user_icon), item.getPhoto());
        ImageLoadUtils.loadImageDefault((ImageView) holder.getView(R.id.vip_icon), item.getVipIcon());
    }
}
