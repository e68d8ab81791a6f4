/*
 * Confirm action of the no-map-app prompt: it opens the app-store page for the Amap package, then
 * dismisses the prompt.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.ui.CenterConfirmDialog;

public final class MapDownloadConfirmListener implements CenterConfirmDialog.ConfirmListener {
    public final Context context;
    public final CenterConfirmDialog dialog;

    public MapDownloadConfirmListener(Context context, CenterConfirmDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // If no app handles market: URIs, startActivity throws ActivityNotFoundException and the
        // dismiss below is not reached.
        context.startActivity(intent);
        dialog.dismiss();
    }
}
