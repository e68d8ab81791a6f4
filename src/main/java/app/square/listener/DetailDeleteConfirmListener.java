/*
 * Confirm handler for a CenterConfirmDialog on DynamicDetailActivity. It calls the activity's
 * loadDynamicDetail first and only then dismisses the dialog it was built with.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.common.ui.CenterConfirmDialog;

public class DetailDeleteConfirmListener implements CenterConfirmDialog.ConfirmListener {
    private final DynamicDetailActivity activity;
    private final CenterConfirmDialog dialog;

    public DetailDeleteConfirmListener(DynamicDetailActivity activity, CenterConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        activity.loadDynamicDetail();
        dialog.dismiss();
    }
}
