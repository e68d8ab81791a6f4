/*
 * Shows gifts as RecyclerView tiles. Each tile shows the gift's name, amount and image, an
 * optional banner and discount label, and a selected or unselected look taken from the dto's
 * isSelected field. Binding attaches a GiftAdapter2$1 holding the position and dto. That listener
 * changes selection in the public items list and reports it through the public OnSelectListener.
 */
package app.gift.send;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.util.ImageLoadUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter2 extends RecyclerView.Adapter {
    /**
     * Empty by default, so the count is 0 until setItems; setItems keeps the caller's reference,
     * and a null list also counts as 0.
     */
    public List<GiftInfoRespDto> items = new ArrayList<>();

    public interface OnSelectListener {
        void onSelect(GiftInfoRespDto giftInfoRespDto, List<GiftInfoRespDto> items);
    }

    /**
     * GiftAdapter2$1 calls this on every accepted tap, so it must be set before tiles can be
     * clicked.
     */
    public OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the tile the parent's layout
        // params; RecyclerView adds the view itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        GiftInfoRespDto item = items.get(position);
        viewHolder.nameText.setText(item.giftName);
        viewHolder.amountText.setText(item.giftAmount);
        ImageLoadUtils.loadImageDefault(viewHolder.giftImage, item.giftPicUrl);
        // Each branch sets visibility, so a recycled holder never shows the previous gift's
        // banner. GONE removes the banner's space when the URL is blank.
        if (StringUtils.isNotBlank(item.giftBannerUrl)) {
            viewHolder.bannerImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageDefault(viewHolder.bannerImage, item.giftBannerUrl);
        } else {
            viewHolder.bannerImage.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(item.giftDiscount)) {
            viewHolder.discountText.setVisibility(View.VISIBLE);
            // Appends a fixed suffix to the discount text, e.g. giftDiscount "8.5" shows as
            // "8.5折".
            viewHolder.discountText.setText(String.format("%s折", item.giftDiscount));
        } else {
            viewHolder.discountText.setVisibility(View.GONE);
        }
        // Selection changes the check icon, two text colors and the whole tile background
        // together. The unselected branch resets each of them, so recycled tiles don't keep a
        // stale highlight.
        if (item.isSelected) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.priceLabel.setTextColor(holder.itemView.getResources().getColor(R.color.black));
            viewHolder.nameText.setTextColor(holder.itemView.getResources().getColor(R.color.black));
            holder.itemView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_selected));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the tile layout does not shift
            // when selection changes.
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            viewHolder.priceLabel.setTextColor(holder.itemView.getResources().getColor(R.color.text_333333));
            viewHolder.nameText.setTextColor(holder.itemView.getResources().getColor(R.color.text_262626));
            holder.itemView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_gift_not_selected));
        }

        // The listener is on the whole itemView, so a tap anywhere on the tile selects it.
        holder.itemView.setOnClickListener(new GiftAdapter2$1(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GiftInfoRespDto> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView nameText;
        public TextView priceLabel;
        public TextView discountText;
        public ImageView checkIcon;
        public ImageView bannerImage, giftImage;

        public ViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.coins);
            priceLabel = itemView.findViewById(R.id.yuan);
            nameText = itemView.findViewById(R.id.gift_name);
            bannerImage = itemView.findViewById(R.id.banner);
            giftImage = itemView.findViewById(R.id.iv_gift_img);
            discountText = itemView.findViewById(R.id.discount);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }
}
