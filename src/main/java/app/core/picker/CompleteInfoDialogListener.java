/*
 * Confirm handler for ApproveResultHandler's dialog: it starts CompleteInfoActivity from the
 * picker activity, then dismisses the dialog.
 */
package app.core.picker;

import android.content.Intent;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.image.ImageOrVideoActivity;

import app.common.ui.CenterConfirmDialog;

public class CompleteInfoDialogListener implements CenterConfirmDialog.ConfirmListener {
    public final CenterConfirmDialog dialog;
    public final ApproveResultHandler outer;
    public CompleteInfoDialogListener(ApproveResultHandler approveResultHandler, CenterConfirmDialog dialog) {

        this.outer = approveResultHandler;
        this.dialog = dialog;

    }

    @Override
    public void onConfirm() {
        // Both the intent's context and the startActivity call go through the outer handler's
        // activity.
        Intent intent = new Intent(ImageOrVideoActivity.contextOfView(outer.activity), CompleteInfoActivity.class);
        outer.activity.startActivity(intent);
        dialog.dismiss();
    }
}
