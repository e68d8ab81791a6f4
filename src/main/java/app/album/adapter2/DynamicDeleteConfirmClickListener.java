/*
 * Handles the delete entry of the adapter's index popup. It asks the adapter to show its delete
 * dialog for the stored position, then dismisses the index popup.
 */
package app.album.adapter2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 删除确认 */
public class DynamicDeleteConfirmClickListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final int position;

    public DynamicDeleteConfirmClickListener(DynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The position comes from construction, not from the clicked view, and the dialog is
        // requested before the popup closes.
        DynamicAdapter.callShowDeleteDialog(adapter, position);
        DynamicAdapter.indexPopupOf(adapter).dismiss();
    }
}
