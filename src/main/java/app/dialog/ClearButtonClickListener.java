/*
 * Empties the greeting field of a RecommendNextDialog when its clear icon is tapped; the dialog's
 * text watcher then hides the icon because the field is empty.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ClearButtonClickListener implements View.OnClickListener {
    public final RecommendNextDialog dialog;

    public ClearButtonClickListener(RecommendNextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.inputView.setText("");
    }
}
