/*
 * Handles the two answers to the recharge prompt. Cancel shows the gift dialog again at once. Ok
 * opens a RechargeDialog whose dismissal shows the gift dialog again. Both tell the gift dialog's
 * listener that the recharge prompt is no longer showing.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

public class RechargeChoiceListener implements RechargeActionListener {
    public final GiftBalanceObserver observer;

    @Override
    public void cancel() {
        // The gift dialog was dismissed before the prompt appeared, so it is shown again here.
        observer.dialog.show();
        if (NewGiftBottomDialog.getGiftDialogListener(observer.dialog) != null) {
            NewGiftBottomDialog.getGiftDialogListener(observer.dialog).onRechargeShowing(false);
        }
    }

    @Override
    public void ok() {
        RechargeDialog rechargeDialog = new RechargeDialog(observer.dialog.getContext());
        rechargeDialog.show();
        // The listener is attached after show, and it brings the gift dialog back when the
        // recharge dialog closes.
        rechargeDialog.setOnDismissListener(new RechargeDismissListener2(this));
        if (NewGiftBottomDialog.getGiftDialogListener(observer.dialog) != null) {
            NewGiftBottomDialog.getGiftDialogListener(observer.dialog).onRechargeShowing(false);
        }
    }

    public RechargeChoiceListener(GiftBalanceObserver observer) {
        this.observer = observer;
    }
}
