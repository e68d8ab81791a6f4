/*
 * Close-icon handler for the profile dialog: after passing the click to VdsAgent it dismisses the
 * dialog, which is needed because the dialog is set not cancelable by back or outside touch.
 */
package app.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

public class CompleteProfileCloseListener implements View.OnClickListener {
    public final CompleteProfileDialog dialog;

    public CompleteProfileCloseListener(CompleteProfileDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Instrumented
    @Override
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
    }
}
