/*
 * Click handler for one server-URL row that moves the single selection to it: it unselects the old
 * row's view and bean, stores the new data index in the adapter, marks the new bean and view, then
 * reports the choice to any listener.
 */
package com.welvavio.social.http.common;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

public class ServerUrlItemClickListener implements View.OnClickListener {

    public final ServerUrlAdapter adapter;
    public final BaseViewHolder holder;
    public final LinearLayout itemLayout;
    public final ServerUrlBean bean;


    public ServerUrlItemClickListener(ServerUrlAdapter adapter, BaseViewHolder baseViewHolder, LinearLayout linearLayout, ServerUrlBean serverUrlBean) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.itemLayout = linearLayout;
        this.bean = serverUrlBean;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Adapter positions include header views, so the stored data index is shifted by the
        // header count; with one header, data index 2 is adapter position 3.
        BaseViewHolder lastHolder = (BaseViewHolder) ServerUrlAdapter.getRecycler(this.adapter).findViewHolderForAdapterPosition(ServerUrlAdapter.getSelectedPosition(this.adapter) + this.adapter.getHeaderLayoutCount());
        if (lastHolder != null) {
            lastHolder.getView(R.id.items_layout).setSelected(false);
        } else {
            // If the old row is off screen there is no holder to touch, so a rebind is requested
            // and convert repaints it from the bean flag, which is cleared next.
            this.adapter.notifyItemChanged(ServerUrlAdapter.getSelectedPosition(this.adapter) + this.adapter.getHeaderLayoutCount());
        }
        ((ServerUrlBean) ServerUrlAdapter.getItems(this.adapter).get(ServerUrlAdapter.getSelectedPosition(this.adapter))).isSelected = false;
        ServerUrlAdapter.setSelectedPosition(this.adapter, this.holder.getLayoutPosition() - this.adapter.getHeaderLayoutCount());
        ((ServerUrlBean) ServerUrlAdapter.getSelectableItems(this.adapter).get(ServerUrlAdapter.getSelectedPosition(this.adapter))).isSelected = true;
        this.itemLayout.setSelected(true);
        if (ServerUrlAdapter.getListener(this.adapter) != null) {
            ServerUrlAdapter.getListener(this.adapter).onItemSelected(this.bean, ServerUrlAdapter.getSelectedPosition(this.adapter));
        }
    }
}
