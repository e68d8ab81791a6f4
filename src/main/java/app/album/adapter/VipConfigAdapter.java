/*
 * Shows VIP plan options as selectable cards. The constructor marks the first plan selected.
 * Binding colours each card by its plan's selected flag and fills in the name, discounted price,
 * optional discount and struck-through original price. A tap on a card's shadow layout reports its
 * position to the registered listener. The adapter never changes a selected flag after
 * construction, so a new selection only shows once the models are updated and the list is rebound.
 */
package app.album.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lihang.ShadowLayout;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.im.gift.model.GetVipConfigModel;

import java.util.List;

public class VipConfigAdapter extends RecyclerView.Adapter<VipConfigAdapter.VipConfigViewHolder> {

    public Context context;
    /**
     * Held by reference. getItemCount calls size() on it, so it must be non-null before the list
     * is laid out.
     */
    public List<GetVipConfigModel> configs;
    public VipConfigItemListener itemClickListener;

    class VipConfigViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, priceText, discountText, originalPriceText, durationText, priceSymbolText;
        public RelativeLayout container;
        public ShadowLayout shadowLayout;

        public VipConfigViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            priceText = itemView.findViewById(R.id.price_text);
            durationText = itemView.findViewById(R.id.duration_text);
            discountText = itemView.findViewById(R.id.discount_text);
            originalPriceText = itemView.findViewById(R.id.original_price_text);
            priceSymbolText = itemView.findViewById(R.id.price_symbol_text);
            container = itemView.findViewById(R.id.container);
            shadowLayout = itemView.findViewById(R.id.shadow_layout);
        }
    }

    public VipConfigAdapter(Context context, List<GetVipConfigModel> configs) {
        this.context = context;
        this.configs = configs;
        // Only the constructor preselects the first plan; lists passed later through setConfigs
        // keep whatever flags they carry.
        if (configs != null && !configs.isEmpty()) {
            configs.get(0).setSelected(true);
        }
    }

    public void setConfigs(List<GetVipConfigModel> configs) {
        this.configs = configs;
        // Rebinds every card, which is how changed selected flags reach the screen.
        notifyDataSetChanged();
    }

    // The name the VIP config callback calls.
    public void setData(List<GetVipConfigModel> configs) {
        setConfigs(configs);
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @Override
    public VipConfigAdapter.VipConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.vip_config_item, null);
        return new VipConfigAdapter.VipConfigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipConfigAdapter.VipConfigViewHolder holder, final int position) {
        GetVipConfigModel model = configs.get(position);
        String vipName = model.getVipName();
        if (model != null) {
            // The container is enabled only for the selected plan, so the selection shows through
            // its enabled state as well as through the colours below.
            holder.container.setEnabled(model.isSelected());
            holder.nameText.setText(vipName);
            holder.priceText.setText(model.getVipDiscountPrice());
            // A null or empty discount hides the label. A value such as "8.5" is shown as "8.5折".
            if (TextUtils.isEmpty(model.getVipDiscount())) {
                holder.discountText.setVisibility(View.GONE);
            } else {
                holder.discountText.setVisibility(View.VISIBLE);
                holder.discountText.setText(model.getVipDiscount() + "折");
            }

            if (model.isSelected()) {
                holder.priceText.setTextColor(context.getResources().getColor(R.color.color_FFFF2D51));
                holder.priceSymbolText.setTextColor(context.getResources().getColor(R.color.color_FFFF2D51));
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_FF262628));
                holder.durationText.setTextColor(context.getResources().getColor(R.color.color_FF262628));
                holder.originalPriceText.setTextColor(context.getResources().getColor(R.color.color_FFA5A3B2 ));
            } else {
                holder.priceText.setTextColor(context.getResources().getColor(R.color.color_FF616060));
                holder.priceSymbolText.setTextColor(context.getResources().getColor(R.color.color_FF616060));
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_FF616060));
                holder.durationText.setTextColor(context.getResources().getColor(R.color.color_FF616060));
                holder.originalPriceText.setTextColor(context.getResources().getColor(R.color.color_FF565262 ));
            }

            // The full price is shown with a "¥" prefix and struck through, next to the discounted
            // price in priceText.
            holder.originalPriceText.setText("¥" + model.getVipPrice());
            holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中横线，同时防锯齿
        }
        // The handler is attached only if a listener is already set at bind time. A listener set
        // later reaches only cards bound after that point.
        if (itemClickListener != null) {
            // The lambda captures the bind-time position, which matches the list as long as it is
            // refreshed through setConfigs.
            holder.shadowLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                JLog.d("点击了条目 ---- " + position);
                itemClickListener.onItemClick(position);
            });

        }
    }

    public void setItemClickListener(VipConfigItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface VipConfigItemListener {
        void onItemClick(int position);
    }
}
