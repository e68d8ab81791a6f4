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

/**
 * One activity card in the square feed. Its mContext is read for text colours while binding.
 */
public class SquareAdapter extends BaseQuickAdapter<SquareModel, BaseViewHolder> {
    public Context mContext;

    @Override
    public void convert(BaseViewHolder helper, SquareModel item) {
        // An actSex value other than ALL, MALE or FEMALE leaves the requirement text empty.
        String actSex = "";
        if (item.getActSex().equals("ALL")) {
            actSex = "不限男女";
        } else if (item.getActSex().equals("MALE")) {
            actSex = "仅限男";
        } else if (item.getActSex().equals("FEMALE")) {
            actSex = "仅限女";
        }


        // The like count is bracketed only when it is non-null and non-zero. For example, 5 gives
        // "赞(5)" and 0 gives "赞".
        String like = "";
        if (item.getLike() != null && item.getLike() != 0) {
            like = "(" + item.getLike() + ")";
        }
        // Enrolment above 0 is bracketed, so 3 gives "报名(3)". A status of 0 picks the first
        // background and colour, and any other value picks the second. The reward and pay badges
        // need a value of exactly 1, while the shared view shows when either is non-zero. The
        // address view needs a non-empty address and online not equal to 1.
        helper.setText(2131297730, item.getNickName())
                .setText(2131297662, item.getDistance())
                .setText(2131297669, item.getEnrolment()>0?"报名("+item.getEnrolment()+")":"报名")
                .setText(2131297718, "报名人数：" + item.getParticipantNum() + "人")
                .setText(2131297618, "" + item.getAddress())
                .setText(2131297615, "活动时间：" + item.getActivityDateStr())
                .setText(2131297668, "报名截止：" + item.getSignEndDateStr())
                .setText(2131297750, item.getLabels())
                .setText(2131297842, "赞" + like)
                .setText(2131297784, "性别要求：" + actSex)
                .setBackgroundRes(2131296841, item.getSex().equals("FEMALE") ? 2131231080 : 2131231079)
                .setBackgroundRes(2131296763, item.getSignUp() == 0 ? 2131231069 : 2131231070)
                .setBackgroundRes(2131296876, item.getLikeStatus() == 0 ? 2131231087 : 2131231088)
                .setTextColor(2131297842, item.getLikeStatus() == 0 ? mContext.getResources().getColor(2131099916) : mContext.getResources().getColor(2131099933))
                .setTextColor(2131297669, item.getSignUp() == 0 ? mContext.getResources().getColor(2131099916) : mContext.getResources().getColor(2131099933))
                .setText(R.id.tv_title, !TextUtils.isEmpty(item.getActivityType()) ? "TA想和你一起 #" + item.getActivityType() + "#" : "TA想和你一起 ##")
                .setText(2131297760, item.getPublishTime())
                .setText(2131297690,item.getSignStatus()==1?"(已满)":"(未满)")
                .setGone(2131296883, item.getReward() == 1 ? true : false)
                .setGone(2131296882, item.getPay() == 1 ? true : false)
                .setGone(2131297874,!TextUtils.isEmpty(item.getVipIcon()))
                .setGone(2131296717, !TextUtils.isEmpty(item.getActivityCoverUrl()))
                .setGone(2131297071,item.getPay() != 0 || item.getReward() != 0)
                .setGone(2131297008,!TextUtils.isEmpty(item.getAddress())&&item.getOnline()!=1)
                .addOnClickListener(2131297098, 2131297076, 2131297028, 2131296451);

        // The cover loads only when its URL is non-empty, matching that view's visibility. The
        // same placeholder is used while loading and on error.
        if (!TextUtils.isEmpty(item.getActivityCoverUrl())) {
            ImageLoadUtils.loadImageWithPlaceholder(((ImageView) helper.getView(2131296717)),
                    item.getActivityCoverUrl(),2131231500,2131231500);
        }

        ImageLoadUtils.loadImageSimple(((ImageView) helper.getView(2131297871)),
                item.getHeadPicUrl());
        if(!TextUtils.isEmpty(item.getVipIcon()))
            ImageLoadUtils.loadImageDefault(((ImageView) helper.getView(2131297874)),item.getVipIcon());
    }

    /**
     * No list is passed, so the adapter starts with the base adapter's empty data.
     */
    protected SquareAdapter() {
        super(0);
    }

    public SquareAdapter(Context context, List<SquareModel> data) {
        super(R.layout.item_square, data);
        mContext = context;
    }
}
