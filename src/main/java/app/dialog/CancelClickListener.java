/*
 * Click handler for the cancel button of an ActionBottomDialog: it reports the click to VdsAgent
 * and dismisses the dialog without calling its ActionListener.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

public class CancelClickListener implements View.OnClickListener {
    public final ActionBottomDialog outer;

    public CancelClickListener(ActionBottomDialog detailDialog) {
        this.outer = detailDialog;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        outer.dismiss();
    }
}
