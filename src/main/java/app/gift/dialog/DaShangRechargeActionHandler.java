/*
 * Handles the ConfirmRechargeDialog buttons for DaShangBalanceCallback. cancel shows the dismissed
 * gift dialog again. ok opens a RechargeDialog, and RechargeDismissListener shows the gift dialog
 * again when that RechargeDialog closes.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.RechargeDialog;

public class DaShangRechargeActionHandler implements RechargeActionListener {
  public final DaShangBalanceCallback owner;

  public DaShangRechargeActionHandler(DaShangBalanceCallback daShangBalanceCallback) {
    this.owner = daShangBalanceCallback;
  }

  @Override
  public void cancel() {
    this.owner.dialog.show();
  }

  @Override
  public void ok() {
    RechargeDialog rechargeDialog = new RechargeDialog(this.owner.dialog.contextRef.get());
    rechargeDialog.show();
    rechargeDialog.setOnDismissListener(new RechargeDismissListener(this));

  }
}
