/*
 * Runs when the user confirms the dialog. It shows the adapter's loading state, then asks the
 * adapter to send an attention request with action 2 for the row's related user, using the row
 * position fixed at construction.
 */
package app.album.adapter;

import com.welvavio.social.personal.adapter.AttentionAdapter;
import com.welvavio.social.personal.model.AttentionModel;

import app.common.ui.CenterConfirmDialog;

public class AttentionCancelConfirmListener implements CenterConfirmDialog.ConfirmListener {
    public final AttentionAdapter adapter;
    public final AttentionModel model;
    public final int position;

    public AttentionCancelConfirmListener(AttentionAdapter adapter, AttentionModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        adapter.showLoading();
        AttentionAdapter.requestAttention(adapter, model.getRelationUserId(), 2, position);
    }
}
