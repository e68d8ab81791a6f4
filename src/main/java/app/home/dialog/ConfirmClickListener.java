/*
 * Confirm handler for the unlock dialog: it passes the click to VdsAgent, runs the caller's
 * callback if one was given, then dismisses, so the callback runs while the dialog is still
 * showing.
 */
package app.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

public class ConfirmClickListener implements View.OnClickListener {
    public final UnlockContactDialog dialog;
    public final UnlockContactDialog.UnlockCallback callback;

    public ConfirmClickListener(UnlockContactDialog dialog, UnlockContactDialog.UnlockCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if(callback!=null)
            callback.onClick();
        dialog.dismiss();
    }
}
