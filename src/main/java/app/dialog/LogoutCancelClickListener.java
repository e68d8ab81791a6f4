/*
 * Click listener for the logout dialog's cancel button that reports the click to VdsAgent and then
 * dismisses the dialog, with no debouncing.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LogoutCancelClickListener implements View.OnClickListener
{
    public final LogoutDialog dialog;

    public LogoutCancelClickListener(LogoutDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    @Instrumented
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
    }
}
