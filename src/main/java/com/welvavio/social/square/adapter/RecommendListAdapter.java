package com.welvavio.social.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.bean.UserRecomInfoRespDto;

import app.util.ImageLoadUtils;

import java.util.List;

/**
 * Binds the recommended users from the list passed at construction. Each item's check flag drives
 * the checkbox.
 */
public class RecommendListAdapter extends BaseQuickAdapter<UserRecomInfoRespDto, BaseViewHolder> {
    public Context mContext;

    public RecommendListAdapter(Context context, List<UserRecomInfoRespDto> list) {
        super(2131493280, list);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, UserRecomInfoRespDto item) {
        // setGone(id, true) makes the view visible. So verifyType 2 and 1 each show their own
        // badge, and the vip badge needs a non-empty icon URL. Clicks on the one registered child
        // go to the child-click listener.
        holder.setText(2131297730, item.getNickName())
                .setText(2131297621, item.getAge())
                .setText(2131297712, item.getDistance())
                .setText(2131297652, item.getIntroduce())
                .setGone(2131296774, item.getVerifyType() == 2 ? true : false)
                .setGone(2131297067, item.getVerifyType() == 1 ? true : false)
                .setGone(2131297874,!TextUtils.isEmpty(item.getVipIcon()))
                .setChecked(2131296419, item.isCheck())
                .addOnClickListener(2131296677);

        ImageLoadUtils.loadImageSimple((ImageView) holder.getView(2131297871), item.getPhoto());
        ImageLoadUtils.loadImageDefault((ImageView) holder.getView(2131297874), item.getVipIcon());
    }
}
