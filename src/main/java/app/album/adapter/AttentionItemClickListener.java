/*
 * Forwards a click on an attention row to the adapter's toggle, passing the row's model and the
 * holder's current position.
 */
package app.album.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.personal.adapter.AttentionAdapter;
import com.welvavio.social.personal.model.AttentionModel;

public class AttentionItemClickListener implements View.OnClickListener {
    public final AttentionAdapter adapter;
    public final AttentionModel model;
    public final BaseViewHolder holder;

    public AttentionItemClickListener(AttentionAdapter adapter, AttentionModel model, BaseViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the VdsAgent tracker first, then handled.
        VdsAgent.onClick(this, v);
        // The position is read from the holder at click time rather than at bind time, so rows
        // removed or inserted since binding still resolve to the row's current index.
        AttentionAdapter.toggleAttention(adapter, model, holder.getAdapterPosition());
    }
}
