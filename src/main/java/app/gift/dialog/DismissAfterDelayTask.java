package app.gift.dialog;

/**
 * Runs when the handler fires it and only calls the prompt's scheduleAutoDismiss.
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
        dialog.scheduleAutoDismiss();
    }
}
