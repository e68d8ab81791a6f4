/*
 * Binds UserInfoModel items into square tiles of a two-column grid for the home list. convert
 * sizes each tile and its cover to half the screen width and pads the tile according to its
 * column. It then loads the album image with a default head drawable and shows or hides the heat,
 * welfare label, online and VIP parts from the item's fields. Each optional view is set one way or
 * the other on every bind, because holders are reused for other items.
 */
package com.welvavio.social.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserInfoModel;

import app.util.DensityUtils;
import app.util.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor, the same reference that is given to the
     * superclass.
     */
    public List<UserInfoModel> mData = new ArrayList<>();
    public Context             mContext;

    public HomeListAdapter(Context context, List<UserInfoModel> list) {
        super(R.layout.item_home_list, list);
        mContext = context;
        mData = list;
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoModel item) {
        ViewGroup.LayoutParams params1 = helper.getView(R.id.layout_content).getLayoutParams();
        // Half the screen width, since the dp(0) gutter term is zero; a 1080 px wide screen gives
        // (1080 - 0) / 2 = 540 px, used for both width and height.
        int width = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 0f) * 3) / 2;
        // Even adapter positions form the left column with 8dp outer and 4dp inner padding, and
        // odd positions mirror this, so outer edges get 8dp and two neighbouring tiles together
        // leave an 8dp gap.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.getView(R.id.layout_content).setPadding(DensityUtils.dpToPx(mContext, 8f), DensityUtils.dpToPx(mContext, 8f), DensityUtils.dpToPx(mContext, 4f), DensityUtils.dpToPx(mContext, 0f));
        } else {
            helper.getView(R.id.layout_content).setPadding(DensityUtils.dpToPx(mContext, 4f), DensityUtils.dpToPx(mContext, 8f), DensityUtils.dpToPx(mContext, 8f), DensityUtils.dpToPx(mContext, 0f));
        }
        params1.width = width;
        params1.height = width;
        helper.getView(R.id.layout_content).setLayoutParams(params1);
        ImageView imageView = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        ImageLoadManager.getInstance()
                    .loadImage(mContext, imageView, item.getAlbumUrl(), R.drawable.head_def);
        TextView tvHeatValue = helper.getView(R.id.tv_heat_value);
        if (!TextUtils.isEmpty(item.getWelfareHeatVal())) {
            helper.getView(R.id.layout_welfare).setVisibility(View.VISIBLE);
            // A percent sign is appended, so "85" is shown as "85%".
            tvHeatValue.setText(item.getWelfareHeatVal() + "%");
        } else {
            helper.getView(R.id.layout_welfare).setVisibility(View.GONE);
        }
        LinearLayout layoutWelfareLabels = helper.getView(R.id.layout_welfare_labels);
        TextView tvWelfareLabels = helper.getView(R.id.tv_welfare_labels);
        if (!TextUtils.isEmpty(item.getWelfareLabel())) {
            layoutWelfareLabels.setVisibility(View.VISIBLE);
            int[] resources = {R.drawable.bg_fuli_one, R.drawable.bg_fuli_two, R.drawable.bg_fuli_three};
            // Math.random() * 3 lies in [0, 3), so the cast picks index 0, 1 or 2. The choice is
            // made again on every bind, so a tile's background can change when it is rebound.
            layoutWelfareLabels.setBackgroundResource(resources[(int) (Math.random() * resources.length)]);
            tvWelfareLabels.setText(item.getWelfareLabel());
        } else {
            layoutWelfareLabels.setVisibility(View.GONE);
        }

        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvLocation = helper.getView(R.id.tv_location);
        tvAge.setText(item.getAge() + "岁");
        tvLocation.setText(item.getDistance());
        ((TextView) helper.getView(R.id.tv_nick_name)).setText(item.getNickName());

        if (item.getOnlineStatus() == 1) {
            helper.getView(R.id.layout_online)
                  .setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_online)
                  .setVisibility(View.GONE);
        }
        // Hidden first so a recycled holder does not keep a badge; only an item whose sex is not 1
        // and whose VIP icon is non-empty shows it again.
        helper.getView(R.id.vip_label)
                .setVisibility(View.GONE);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        if (item.getSex() == 1) {
            ivSex.setImageResource(R.drawable.female);
        } else {
            ivSex.setImageResource(R.drawable.male);
            if (!TextUtils.isEmpty(item.getVipIcon())) {
                helper.getView(R.id.vip_label)
                        .setVisibility(View.VISIBLE);
            }
        }
    }
}
