/*
 * Confirms deletion of the dynamic at a stored list position. It asks the adapter to delete that
 * position, then closes the dialog.
 */
package app.album.adapter2;

import app.common.ui.CenterConfirmDialog;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 确认删除动态并关闭对话框 */
public class DeletePositionConfirmListener implements CenterConfirmDialog.ConfirmListener {
    public final DynamicAdapter adapter;
    /**
     * Fixed at construction, so it refers to the list as it stood when the dialog was set up.
     */
    public final int position;
    public final CenterConfirmDialog dialog;

    public DeletePositionConfirmListener(DynamicAdapter adapter, int position, CenterConfirmDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Deletion is requested before the dismiss call.
        adapter.deleteDynamic(position);
        dialog.dismiss();
    }
}
