/*
 * Handles the ConfirmRechargeDialog choices raised by AccountBalanceSubscriber. Both choices clear
 * the recharging flag on the gift dialog's recharge listener when one is set. cancel shows the
 * gift dialog again at once. ok opens a RechargeDialog and shows the gift dialog again only when
 * that RechargeDialog is dismissed, through ReopenOnDismissListener.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

public class GiftRechargeActionHandler implements RechargeActionListener {
  public final AccountBalanceSubscriber owner;

  public GiftRechargeActionHandler(AccountBalanceSubscriber accountBalanceSubscriber) {
    this.owner = accountBalanceSubscriber;
  }

  @Override
  public void cancel() {
    this.owner.dialog.show();
    if (NewGiftBottomDaShangDialog.getRechargeListener(this.owner.dialog) != null)
      NewGiftBottomDaShangDialog.getRechargeListener(this.owner.dialog).setRecharging(false);
  }

  @Override
  public void ok() {
    RechargeDialog rechargeDialog = new RechargeDialog(this.owner.dialog.context);
    rechargeDialog.show();
    rechargeDialog.setOnDismissListener(new ReopenOnDismissListener(this));
    if (NewGiftBottomDaShangDialog.getRechargeListener(this.owner.dialog) != null)
      NewGiftBottomDaShangDialog.getRechargeListener(this.owner.dialog).setRecharging(false);

  }
}
