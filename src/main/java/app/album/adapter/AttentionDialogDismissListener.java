package app.album.adapter;

import com.welvavio.social.personal.adapter.AttentionAdapter;

import app.common.ui.ConfirmDialog2;

/**
 * Closes the confirm dialog on cancel without sending any request.
 */
public class AttentionDialogDismissListener implements ConfirmDialog2.CancelListener {
    public final AttentionAdapter adapter;
    public final ConfirmDialog2 dialog;

    public AttentionDialogDismissListener(AttentionAdapter adapter, ConfirmDialog2 dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
