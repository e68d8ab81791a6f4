/*
 * Handles the dialog's cancel button by dismissing the dialog it was given. It sends no request
 * and changes no row, so the list stays as it was.
 */
package app.album.adapter;

import com.welvavio.social.personal.adapter.AttentionAdapter;

import app.common.ui.CenterConfirmDialog;

public class AttentionDialogDismissListener implements CenterConfirmDialog.CancelListener {
    public final AttentionAdapter adapter;
    public final CenterConfirmDialog dialog;

    public AttentionDialogDismissListener(AttentionAdapter adapter, CenterConfirmDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
