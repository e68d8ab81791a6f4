/*
 * Binds activity cards in the square feed: poster details, activity times, sex requirement,
 * sign-up and like counts and states, pay and reward labels, address and an optional cover image.
 * Each field is derived from the SquareModel item in convert, with pink text and selected icons
 * marking that the current user has signed up or liked. Clicks on the like, share, comment and
 * content areas are registered as child clicks for the owner to handle.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.square.model.SquareModel;

import app.util.ImageLoadUtils;

import java.util.List;

public class SquareAdapter extends BaseQuickAdapter<SquareModel, BaseViewHolder> {
    public Context mContext;

    @Override
    public void convert(BaseViewHolder helper, SquareModel item) {
        String actSex = "";
        // ALL, MALE and FEMALE map to the three Chinese labels; any other value leaves the
        // requirement text empty.
        if (item.getActSex().equals("ALL")) {
            actSex = "不限男女";
        } else if (item.getActSex().equals("MALE")) {
            actSex = "仅限男";
        } else if (item.getActSex().equals("FEMALE")) {
            actSex = "仅限女";
        }


        String like = "";
        // Null or zero likes leave the label as plain "赞", while 12 likes give "赞(12)". Enrolment
        // below follows the same rule, so 3 gives "报名(3)".
        if (item.getLike() != null && item.getLike() != 0) {
            like = "(" + item.getLike() + ")";
        }
        // A sign-up or like status of 0 selects the grey text and unselected icon; any other value
        // selects pink and the selected icon. The pay and reward labels show only when their flag
        // is 1, while their container shows when either flag is non-zero. The address row needs a
        // non-empty address and an online value other than 1.
        helper.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_distance, item.getDistance())
                .setText(R.id.tv_enroll, item.getEnrolment()>0?"报名("+item.getEnrolment()+")":"报名")
                .setText(R.id.tv_member_num, "报名人数：" + item.getParticipantNum() + "人")
                .setText(R.id.tv_address, "" + item.getAddress())
                .setText(R.id.tv_activity_time, "活动时间：" + item.getActivityDateStr())
                .setText(R.id.tv_end_time, "报名截止：" + item.getSignEndDateStr())
                .setText(R.id.tv_labels, item.getLabels())
                .setText(R.id.tv_zan, "赞" + like)
                .setText(R.id.tv_sex_need, "性别要求：" + actSex)
                .setBackgroundRes(R.id.iv_sex, item.getSex().equals("FEMALE") ? R.drawable.icon_content_woman : R.drawable.icon_content_man)
                .setBackgroundRes(R.id.iv_enroll, item.getSignUp() == 0 ? R.drawable.icon_baoming : R.drawable.icon_baoming_sel)
                .setBackgroundRes(R.id.iv_zan, item.getLikeStatus() == 0 ? R.drawable.icon_dianzan : R.drawable.icon_dianzan_sel)
                .setTextColor(R.id.tv_zan, item.getLikeStatus() == 0 ? mContext.getResources().getColor(R.color.text_gray_light) : mContext.getResources().getColor(R.color.text_pink))
                .setTextColor(R.id.tv_enroll, item.getSignUp() == 0 ? mContext.getResources().getColor(R.color.text_gray_light) : mContext.getResources().getColor(R.color.text_pink))
                .setText(R.id.tv_title, !TextUtils.isEmpty(item.getActivityType()) ? "TA想和你一起 #" + item.getActivityType() + "#" : "TA想和你一起 ##")
                .setText(R.id.tv_publish_time, item.getPublishTime())
                .setText(R.id.tv_full_status,item.getSignStatus()==1?"(已满)":"(未满)")
                .setGone(R.id.label_reward, item.getReward() == 1 ? true : false)
                .setGone(R.id.label_pay, item.getPay() == 1 ? true : false)
                .setGone(R.id.vip_icon,!TextUtils.isEmpty(item.getVipIcon()))
                .setGone(R.id.iv_act_cover, !TextUtils.isEmpty(item.getActivityCoverUrl()))
                .setGone(R.id.ll_pay_reward,item.getPay() != 0 || item.getReward() != 0)
                .setGone(R.id.ll_address,!TextUtils.isEmpty(item.getAddress())&&item.getOnline()!=1)
                .addOnClickListener(R.id.ll_zan, R.id.ll_share, R.id.ll_comment, R.id.cl_content);

        // The cover is loaded only under the same non-empty check that made it visible, with the
        // same background drawable passed for both drawable arguments.
        if (!TextUtils.isEmpty(item.getActivityCoverUrl())) {
            ImageLoadUtils.loadImageWithPlaceholder(((ImageView) helper.getView(R.id.iv_act_cover)),
                    item.getActivityCoverUrl(),R.drawable.shape_bg_f8f8f8,R.drawable.shape_bg_f8f8f8);
        }

        ImageLoadUtils.loadImageSimple(((ImageView) helper.getView(R.id.user_icon)),
                item.getHeadPicUrl());
        if(!TextUtils.isEmpty(item.getVipIcon()))
            ImageLoadUtils.loadImageDefault(((ImageView) helper.getView(R.id.vip_icon)),item.getVipIcon());
    }

    /**
     * Passes layout id 0 and sets neither context nor data.
     */
    protected SquareAdapter() {
        super(0);
    }

    public SquareAdapter(Context context, List<SquareModel> data) {
        super(R.layout.item_square, data);
        mContext = context;
    }
}
