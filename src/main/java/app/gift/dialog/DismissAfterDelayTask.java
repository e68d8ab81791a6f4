package app.gift.dialog;

/**
 * Shows the recharge prompt once the handler fires it, after the gift dialog has gone.
 */
public class DismissAfterDelayTask implements Runnable {
    public final GiftBalanceObserver observer;

    public final ConfirmRechargeDialog dialog;

    public DismissAfterDelayTask(GiftBalanceObserver observer, ConfirmRechargeDialog dialog) {
        this.observer = observer;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.display();
    }
}
