package app.util;

import app.common.ui.ConfirmDialog2;

public final class MapDownloadCancelListener implements ConfirmDialog2.CancelListener {
    public final ConfirmDialog2 dialog;

    public MapDownloadCancelListener(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
