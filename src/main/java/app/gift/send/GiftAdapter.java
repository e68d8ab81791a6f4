/*
 * Shows the gift list in a RecyclerView and keeps a single selection. Each row is inflated once
 * and its views are cached in GiftViewHolder. Binding fills in the name, price, icon and discount,
 * and picks a background from the item's isSelected flag. A row click clears every flag, sets the
 * clicked one and passes the gift and the whole list to the OnGiftSelectedListener, so
 * setSelectionListener must be called before rows can be clicked.
 */
package app.gift.send;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.utils.SingleClick;

import app.util.ImageLoadUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物 Adapter
 *
 */
public class GiftAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before setGifts is called; the items in this list
     * carry the isSelected flags that the adapter both reads and writes.
     */
    private List<GiftInfoRespDto> gifts = new ArrayList<>();


    private OnGiftSelectedListener selectionListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.milk_date_gift_item_v4, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GiftViewHolder giftHolder = (GiftViewHolder) holder;
        final GiftInfoRespDto gift = gifts.get(position);

        giftHolder.nameText.setText(gift.giftName);
        // The price is the amount followed by the currency suffix; for example, giftAmount 10
        // shows as "10颜币".
        giftHolder.priceText.setText(gift.giftAmount + "颜币");
        ImageLoadUtils.loadImageDefault(giftHolder.icon, gift.giftPicUrl);

        //礼物折扣显示
        if (!StringUtils.isNotBlank(gift.giftDiscount)) {
            giftHolder.discountText.setVisibility(View.GONE);
        } else {
            giftHolder.discountText.setVisibility(View.VISIBLE);
            giftHolder.discountText.setText(String.format("%s折", gift.giftDiscount));
        }

        // The background is set in both cases, so a recycled holder never keeps the previous row's
        // highlight.
        if (gift.isSelected) {
            giftHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.milk_date_gift_icon_bg2));
        } else {
            giftHolder.container.setBackground(holder.itemView.getResources().getDrawable(R.drawable.milk_date_gift_icon_bg));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves only the clicked gift selected. The adapter
                // does not rebind rows here, so the listener gets the updated list.
                for (GiftInfoRespDto item : gifts) {
                    item.isSelected = false;
                }
                gifts.get(position).isSelected = true;
                selectionListener.onGiftSelected(gift, gifts);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setGifts gives zero rows instead of failing.
        return gifts == null ? 0 : gifts.size();
    }


    public void setSelectionListener(OnGiftSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so selection changes made on click
     * also show in the caller's list.
     */
    public void setGifts(List<GiftInfoRespDto> gifts) {
        this.gifts = gifts;
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;

        ImageView icon;

        TextView priceText;
        TextView nameText;

        TextView discountText;

        public GiftViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.root);
            icon = (ImageView) itemView.findViewById(R.id.gift_icon);
            nameText = (TextView) itemView.findViewById(R.id.gift_name);
            priceText = (TextView) itemView.findViewById(R.id.gift_price);
            discountText = (TextView) itemView.findViewById(R.id.discount_tv);
        }
    }


    /**
     * Called after the flags are updated, with the clicked gift and the list in which only that
     * gift is selected.
     */
    public interface OnGiftSelectedListener {

        void onGiftSelected(GiftInfoRespDto gift, List<GiftInfoRespDto> gifts);

    }


}
