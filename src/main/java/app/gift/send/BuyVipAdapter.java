/*
 * Shows VIP purchase plans in a RecyclerView. Each row shows a plan's name, discount price and
 * price, and its background depends on the model's selected flag. Binding attaches a
 * BuyVipAdapter$1 that holds the row's position and model. That listener rewrites the selected
 * flags in the public items list and calls the public OnSelectListener.
 */
package app.gift.send;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.model.GetVipConfigModel;

import java.util.ArrayList;
import java.util.List;

public class BuyVipAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before setItems. setItems stores the caller's list
     * reference, and passing null also gives a count of 0.
     */
    public List<GetVipConfigModel> items = new ArrayList<>();

    public interface OnSelectListener {
        void onSelect(GetVipConfigModel getVipConfigModel, List<GetVipConfigModel> items);
    }

    /**
     * BuyVipAdapter$1 calls this on every accepted tap, so set it before rows can be clicked.
     */
    public OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_vip, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        GetVipConfigModel item = items.get(position);
        viewHolder.nameText.setText(item.getVipName());
        // Concatenating with an empty string gives setText text rather than a number, e.g. a
        // discount price of 199 shows as "199".
        viewHolder.discountPriceText.setText("" + item.getVipDiscountPrice());
        viewHolder.priceText.setText("" + item.getVipPrice());

        // Both branches set a background, so a recycled holder never keeps another plan's selected
        // look.
        if (item.isSelected()) {
            viewHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_selected));
        } else {
            viewHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_not_selected2));
        }

        // A new listener on every bind captures the current position. After the list changes, rows
        // must be rebound, or a tap selects by an old index.
        viewHolder.container.setOnClickListener(new BuyVipAdapter$1(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GetVipConfigModel> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView priceText;
        public TextView discountPriceText;
        public TextView nameText;
        public ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.pay_coins);
            discountPriceText = itemView.findViewById(R.id.pay_amount);
            container = itemView.findViewById(R.id.ll_content);
            nameText = itemView.findViewById(R.id.vip_name);
        }
    }
}
