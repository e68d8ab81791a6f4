/*
 * Handles the first action button of an ActionBottomDialog: it reports the click to VdsAgent,
 * calls onFirstAction on the dialog's listener, then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

public class FirstActionClickListener implements View.OnClickListener {
    public final ActionBottomDialog outer;

    public FirstActionClickListener(ActionBottomDialog detailDialog) {
        this.outer = detailDialog;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        outer.listener.onFirstAction();
        outer.dismiss();
    }
}
