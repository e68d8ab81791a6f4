/*
 * Dialog dismiss listener tied to a dynamic's detail activity. Its onDismiss body is empty, so
 * dismissing the dialog runs nothing here.
 */
package app.square.listener;

import android.content.DialogInterface;

import com.welvavio.social.square.DynamicDetailActivity;

public class DynamicDetailDismissListener implements DialogInterface.OnDismissListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailDismissListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
