/*
 * Handles the ConfirmRechargeDialog ok button. It logs the click through VdsAgent, calls ok() on
 * the action listener when one is set, and then dismisses this dialog after that call returns.
 */
package app.gift.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RechargeOkClickListener implements View.OnClickListener {
  public final ConfirmRechargeDialog dialog;

  public RechargeOkClickListener(ConfirmRechargeDialog confirmRechargeDialog) {
    this.dialog = confirmRechargeDialog;
  }

  @Instrumented
  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);

    if (ConfirmRechargeDialog.getActionListener(dialog) != null) ConfirmRechargeDialog.getActionListener(dialog).ok();
    dialog.dismiss();
  }
}
