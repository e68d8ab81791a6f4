/*
 * Binds gift rows, each with a name, a price and an icon, and marks any gift whose isSelected flag
 * is set with another background and a bold price. Selection lives on the GiftInfoRespDto objects
 * themselves. GiftItemClickListener clears the flag on every gift, sets it on the tapped one, and
 * passes that bean and the whole list to the OnGiftSelectedListener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoadUtils;

import com.welvavio.social.R;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so counting works before setGifts is called; setGifts may still store null,
     * which getItemCount reports as zero items.
     */
    public List<GiftInfoRespDto> gifts = new ArrayList<>();
    public OnGiftSelectedListener listener;

    public static OnGiftSelectedListener getListener(GiftAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        GiftViewHolder holder = (GiftViewHolder) viewHolder;
        GiftInfoRespDto bean = gifts.get(position);
        holder.nameView.setText(bean.giftName);
        // For a giftAmount of 10 the price reads "10颜币".
        holder.priceView.setText(String.format("%s颜币", bean.giftAmount));
        ImageLoadUtils.loadImageDefault(holder.iconView, bean.giftPicUrl);

        if (bean.isSelected) {
            viewHolder.itemView.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.gift_bg_selected));
            // Bold is set in both branches because the holder is recycled and would otherwise keep
            // the previous gift's style.
            holder.priceView.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.itemView.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.gift_bg_normal));
            holder.priceView.getPaint().setFakeBoldText(false);
        }

        // A new listener on each bind captures both the position and the bean shown at that
        // moment.
        viewHolder.itemView.setOnClickListener(new GiftItemClickListener(this, position, bean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_old, parent, false));
    }

    public void setListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list as given without notifying the RecyclerView, so the caller must refresh the
     * view afterwards.
     */
    public void setGifts(List<GiftInfoRespDto> gifts) {
        this.gifts = gifts;
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView priceView;
        public ImageView iconView;

        public GiftViewHolder(View view) {
            super(view);

            priceView = (TextView) view.findViewById(R.id.tv_gift_cost);
            nameView = (TextView) view.findViewById(R.id.tv_gift_name);
            iconView = (ImageView) view.findViewById(R.id.iv_gift_head);
        }
    }

    public interface OnGiftSelectedListener {

        void onSelected(GiftInfoRespDto bean, List<GiftInfoRespDto> gifts);
    }
}
