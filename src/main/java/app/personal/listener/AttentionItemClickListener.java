/*
 * Item-tap listener for the attention list adapter that holds the attention fragment; onItemClick
 * receives the adapter, row view and position but runs no statements, so a tap causes no action.
 */
package app.personal.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.personal.AttentionFragment;

public class AttentionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AttentionFragment fragment;

    public AttentionItemClickListener(AttentionFragment attentionFragment) {
        this.  fragment=attentionFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
