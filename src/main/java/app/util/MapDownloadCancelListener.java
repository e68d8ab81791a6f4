/*
 * Cancel action of the no-map-app prompt built in MapNavigator.navigate; it only dismisses that
 * dialog.
 */
package app.util;

import app.common.ui.CenterConfirmDialog;

public final class MapDownloadCancelListener implements CenterConfirmDialog.CancelListener {
    public final CenterConfirmDialog dialog;

    public MapDownloadCancelListener(CenterConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
