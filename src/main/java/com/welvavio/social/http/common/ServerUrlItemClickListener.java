package com.welvavio.social.http.common;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

public class ServerUrlItemClickListener implements View.OnClickListener {

    public final ServerUrlAdapter this$0;
    public final BaseViewHolder val$holder;
    public final LinearLayout val$itemLayout;
    public final ServerUrlBean val$bean;


    public ServerUrlItemClickListener(ServerUrlAdapter adapter, BaseViewHolder baseViewHolder, LinearLayout linearLayout, ServerUrlBean serverUrlBean) {
        this.this$0 = adapter;
        this.val$holder = baseViewHolder;
        this.val$itemLayout = linearLayout;
        this.val$bean = serverUrlBean;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The old row is unselected directly when its holder comes back; otherwise
        // notifyItemChanged redraws it from the bean flag cleared below.
        BaseViewHolder lastHolder = (BaseViewHolder) ServerUrlAdapter.getRecycler(this.this$0).findViewHolderForAdapterPosition(ServerUrlAdapter.getSelectedPosition(this.this$0) + this.this$0.getHeaderLayoutCount());
        if (lastHolder != null) {
            lastHolder.getView(R.id.items_layout).setSelected(false);
        } else {
            this.this$0.notifyItemChanged(ServerUrlAdapter.getSelectedPosition(this.this$0) + this.this$0.getHeaderLayoutCount());
        }
        ((ServerUrlBean) ServerUrlAdapter.getItems(this.this$0).get(ServerUrlAdapter.getSelectedPosition(this.this$0))).isSelected = false;
        // Header rows are subtracted so the position indexes mData rather than adapter rows.
        ServerUrlAdapter.setSelectedPosition(this.this$0, this.val$holder.getLayoutPosition() - this.this$0.getHeaderLayoutCount());
        ((ServerUrlBean) ServerUrlAdapter.getSelectableItems(this.this$0).get(ServerUrlAdapter.getSelectedPosition(this.this$0))).isSelected = true;
        this.val$itemLayout.setSelected(true);
        // The listener is optional; selection state changes even when none is set.
        if (ServerUrlAdapter.getListener(this.this$0) != null) {
            ServerUrlAdapter.getListener(this.this$0).onItemSelected(this.val$bean, ServerUrlAdapter.getSelectedPosition(this.this$0));
        }
    }
}
