/*
 * Shows the DaShangGiftBottomDialog held by DaShangBalanceCallback again whenever the
 * RechargeDialog opened by DaShangRechargeActionHandler.ok is dismissed.
 */
package app.gift.dialog;

import android.content.DialogInterface;

public class RechargeDismissListener implements DialogInterface.OnDismissListener {
  public final DaShangRechargeActionHandler owner;

  public RechargeDismissListener(DaShangRechargeActionHandler daShangRechargeActionHandler) {
    this.owner = daShangRechargeActionHandler;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.owner.owner.dialog.show();
  }
}
