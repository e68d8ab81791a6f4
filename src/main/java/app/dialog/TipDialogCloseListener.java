/*
 * Dismisses the stored dialog on each click after reporting the click to VdsAgent; it accepts any
 * Dialog, not only a tip one.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Closes the tip dialog it was set on.
 */
public class TipDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public TipDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent receives the click before the dialog closes.
        VdsAgent.onClick(this, view);
        dialog.dismiss();
    }
}
