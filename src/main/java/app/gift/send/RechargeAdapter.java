/*
 * Lists recharge options in a RecyclerView. Each row shows coins and price, a first-recharge tag
 * and bonus when flagged, and a selected background with a check icon. Binding installs a
 * RechargeAdapter$1 that holds the row's position and dto. That listener updates isSelected across
 * the public items list and calls the public OnSelectListener.
 */
package app.gift.send;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter {
    /**
     * Empty until setItems, so getItemCount is 0 at first; setItems stores the given reference,
     * and null also yields a count of 0.
     */
    public List<RechargeConfigDetailRespDto> items = new ArrayList<>();

    public interface OnSelectListener {
        void onSelect(RechargeConfigDetailRespDto rechargeConfigDetailRespDto, List<RechargeConfigDetailRespDto> items);
    }

    /**
     * Called by RechargeAdapter$1 on every accepted tap, so assign it before rows can be tapped.
     */
    public OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false applies the parent's layout params while leaving it to RecyclerView
        // to add the row.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RechargeConfigDetailRespDto item = items.get(position);
        viewHolder.amountText.setText(item.transCoins);
        // Wraps the amount in fixed currency text, e.g. transAmount 6 shows as "¥ 6元".
        viewHolder.coinsText.setText("¥ " + item.transAmount + "元");

        // firstRechargeFlag is boxed, so the null check comes first and avoids unboxing null; only
        // the value 1 shows the tag and bonus.
        if (item.firstRechargeFlag != null && item.firstRechargeFlag == 1) {
            viewHolder.firstRechargeTag.setText("首充");
            viewHolder.firstRechargeTag.setVisibility(View.VISIBLE);
            viewHolder.rewardText.setVisibility(View.VISIBLE);
            // Inserts the reward between two fixed strings, e.g. firstRechargeReward 60 shows as
            // "额外赠60颜币".
            viewHolder.rewardText.setText("额外赠" + item.firstRechargeReward + "颜币");
        } else {
            viewHolder.rewardText.setVisibility(View.GONE);
            // The tag is made INVISIBLE and keeps its space, while the reward line is GONE and
            // collapses. Both branches set both views, so recycled rows never keep another
            // option's tag.
            viewHolder.firstRechargeTag.setVisibility(View.INVISIBLE);
        }

        // Background and check icon are set in both branches, so a recycled row always shows its
        // own option's selection.
        if (item.isSelected) {
            viewHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_selected));
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_not_selected));
            viewHolder.checkIcon.setVisibility(View.GONE);
        }

        // The click listener sits on itemView while the selected background is on container, so a
        // tap anywhere in the row selects it.
        holder.itemView.setOnClickListener(new RechargeAdapter$1(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<RechargeConfigDetailRespDto> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView coinsText;
        public TextView amountText;
        public TextView firstRechargeTag;
        public TextView rewardText;
        public ConstraintLayout container;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            coinsText = itemView.findViewById(R.id.pay_coins);
            amountText = itemView.findViewById(R.id.pay_amount);
            firstRechargeTag = itemView.findViewById(R.id.first_recharge_tag);
            rewardText = itemView.findViewById(R.id.txt_reward);
            container = itemView.findViewById(R.id.ll_content);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }
}
