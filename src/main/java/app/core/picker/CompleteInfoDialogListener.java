package app.core.picker;

import android.content.Intent;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.image.ImageOrVideoActivity;

import app.common.ui.ConfirmDialog2;

public class CompleteInfoDialogListener implements ConfirmDialog2.ConfirmListener {
    public final ConfirmDialog2 dialog;
    public final ApproveResultHandler outer;
    public CompleteInfoDialogListener(ApproveResultHandler approveResultHandler, ConfirmDialog2 dialog) {

        this.outer = approveResultHandler;
        this.dialog = dialog;

    }

    @Override
    public void onConfirm() {
        // Opens CompleteInfoActivity from the activity that got the approval result, then
        // dismisses the dialog that offered it.
        Intent intent = new Intent(ImageOrVideoActivity.contextOfView(outer.activity), CompleteInfoActivity.class);
        outer.activity.startActivity(intent);
        dialog.dismiss();
    }
}
