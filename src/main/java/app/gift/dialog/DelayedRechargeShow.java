/*
 * AccountBalanceSubscriber posts this Runnable 300 ms after it shows a ConfirmRechargeDialog.
 * run() then calls display() on that same dialog.
 */
package app.gift.dialog;

public class DelayedRechargeShow implements Runnable {
  public final AccountBalanceSubscriber owner;
  public final ConfirmRechargeDialog dialog;

  public DelayedRechargeShow(AccountBalanceSubscriber accountBalanceSubscriber, ConfirmRechargeDialog confirmRechargeDialog) {
    this.owner = accountBalanceSubscriber;
    this.dialog = confirmRechargeDialog;
  }

  @Override
  public void run() {
    this.dialog.display();
  }
}
