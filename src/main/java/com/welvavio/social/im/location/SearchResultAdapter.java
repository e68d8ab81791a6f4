/*
 * Binds place search results to item_poi rows. Each row shows a title and a subtitle made from the
 * item's city, district and snippet. The row at selectedPosition is marked by selecting its title
 * and showing the status image. The owner sets type and selectedPosition and then refreshes the
 * list. For types 1 and 2, row 0 becomes a placeholder entry with a fixed label and no subtitle.
 */
package com.welvavio.social.im.location;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked until the owner changes it. Rows are matched by
     * layout position, which counts any header rows.
     */
    public int selectedPosition = 0;
    public int type;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchResultAdapter(Context context, List<PoiItem> poiItemList
    ) {
        super(R.layout.item_poi, poiItemList);
        mContext = context;

    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        TextView tvItemTitle = helper.getView(R.id.tv_item_title);
        // City, district and snippet are joined with no separator. A null snippet appends nothing.
        StringBuilder subTitle = new StringBuilder("");
        if (item.getCityName() != null) {
            subTitle.append(item.getCityName());
        }
        if (item.getAdName() != null) {
            subTitle.append(item.getAdName());
        }
        String title;
        boolean isVisible = true;
        // For example, with type 2 the item at row 0 is still bound, but it shows the label 不显示位置
        // and its subtitle is removed.
        if (type == 1 && helper.getLayoutPosition() == 0) {
            title = "待定";
            isVisible = false;
        } else if (type == 2 && helper.getLayoutPosition() == 0) {
            title = "不显示位置";
            isVisible = false;
        } else {
            title = item.getTitle();
        }
        tvItemTitle.setText(title);
        tvItemTitle.setSelected(helper.getLayoutPosition() == selectedPosition);
        String subTitleStr = subTitle.append(item.getSnippet() != null ? item.getSnippet() : "").toString();

        boolean visibility = helper.getLayoutPosition() == selectedPosition;
        // setVisible with false hides the status image but keeps its space, while setGone with
        // false removes the subtitle from the layout. Clicks on ll_root_view go to the adapter's
        // child click listener.
        helper.setText(R.id.tv_item_subtitle, subTitleStr)
                .setVisible(R.id.img_status, visibility)
                .setGone(R.id.tv_item_subtitle,isVisible)
                .addOnClickListener(R.id.ll_root_view);
    }
}
