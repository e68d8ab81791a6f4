/*
 * Click listener that reports the click to VdsAgent and then dismisses the NoticeDialog it was
 * built with.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DismissClickListener implements View.OnClickListener {

    public final NoticeDialog dialog;

    public DismissClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
    }
}
