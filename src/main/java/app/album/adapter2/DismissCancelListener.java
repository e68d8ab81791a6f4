/*
 * Handles the cancel button of a confirmation dialog. It only closes the dialog and calls no
 * adapter method, so the list stays as it was.
 */
package app.album.adapter2;

import app.common.ui.CenterConfirmDialog;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 取消按钮，仅关闭 */
public class DismissCancelListener implements CenterConfirmDialog.CancelListener {
    public final DynamicAdapter adapter;
    public final CenterConfirmDialog dialog;

    public DismissCancelListener(DynamicAdapter adapter, CenterConfirmDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
