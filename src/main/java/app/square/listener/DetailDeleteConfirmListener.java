package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.common.ui.ConfirmDialog2;

public class DetailDeleteConfirmListener implements ConfirmDialog2.ConfirmListener {
    private final DynamicDetailActivity activity;
    private final ConfirmDialog2 dialog;

    public DetailDeleteConfirmListener(DynamicDetailActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * On confirm, loadDynamicDetail runs first, then the dialog is dismissed.
     */
    @Override
    public void onConfirm() {
        activity.loadDynamicDetail();
        dialog.dismiss();
    }
}
