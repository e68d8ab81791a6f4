package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.ui.ConfirmDialog2;

public final class MapDownloadConfirmListener implements ConfirmDialog2.ConfirmListener {
    public final Context context;
    public final ConfirmDialog2 dialog;

    public MapDownloadConfirmListener(Context context, ConfirmDialog2 dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
