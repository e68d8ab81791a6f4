/*
 * DaShangBalanceCallback posts this Runnable with a 300 ms delay. run() calls display() on the
 * ConfirmRechargeDialog it was built with.
 */
package app.gift.dialog;

public class DelayedDialogShow implements Runnable {
  public final DaShangBalanceCallback owner;
  public final ConfirmRechargeDialog dialog;

  public DelayedDialogShow(DaShangBalanceCallback daShangBalanceCallback, ConfirmRechargeDialog confirmRechargeDialog) {
    this.owner = daShangBalanceCallback;
    this.dialog = confirmRechargeDialog;
  }

  @Override
  public void run() {
    this.dialog.display();
  }
}
