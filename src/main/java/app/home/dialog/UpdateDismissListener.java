/*
 * Dismiss handler for the update dialog: it passes the click to VdsAgent and closes the dialog.
 * Unlike the other listeners here, it carries no SingleClick annotation.
 */
package app.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.dialog.UpdateVersionDialog;

public class UpdateDismissListener implements View.OnClickListener {
    public final UpdateVersionDialog dialog;

    public UpdateDismissListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    
    @Override
    @Instrumented
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
    }
}
