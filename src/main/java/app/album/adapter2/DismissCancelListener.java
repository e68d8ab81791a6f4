package app.album.adapter2;

import app.common.ui.ConfirmDialog2;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 取消按钮，仅关闭 */
public class DismissCancelListener implements ConfirmDialog2.CancelListener {
    public final DynamicAdapter adapter;
    public final ConfirmDialog2 dialog;

    public DismissCancelListener(DynamicAdapter adapter, ConfirmDialog2 dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /**
     * Cancelling only dismisses the dialog; the adapter's data is not touched.
     */
    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
