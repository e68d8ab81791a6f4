/*
 * Reopens the NewGiftBottomDaShangDialog from AccountBalanceSubscriber when the RechargeDialog
 * started by GiftRechargeActionHandler.ok is dismissed, whatever the route.
 */
package app.gift.dialog;

import android.content.DialogInterface;

public class ReopenOnDismissListener implements DialogInterface.OnDismissListener {
  public final GiftRechargeActionHandler owner;

  public ReopenOnDismissListener(GiftRechargeActionHandler giftRechargeActionHandler) {
    this.owner = giftRechargeActionHandler;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.owner.owner.dialog.show();
  }
}
