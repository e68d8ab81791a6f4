/*
 * Handles the cancel button of the centered confirm dialog on the dynamic editing screen. It
 * closes the dialog, deletes the locally saved dynamic model and its resources, refetches detail
 * when the dynamic already has a code, and then closes the screen.
 */
package app.square.listener;

import android.text.TextUtils;

import com.welvavio.social.square.DynamicActivity;

import app.common.ui.CenterConfirmDialog;

public class DynamicActivityDeleteCallback implements CenterConfirmDialog.CancelListener {
    public final DynamicActivity activity;
    public final CenterConfirmDialog dialog;

    public DynamicActivityDeleteCallback(DynamicActivity activity, CenterConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        DynamicActivity.getDynamicModel(activity).delete();
        DynamicActivity.runDeleteResources(activity);
        // Detail is only refetched when a dynamic code is set; finish still runs either way.
        if(!TextUtils.isEmpty(DynamicActivity.getDynamicCode(activity))) {
            activity.fetchDetail();
        }
        activity.finish();
    }
}
