/*
 * Handles the recharge prompt opened by AccountBalanceObserver. Confirming shows a RechargeDialog
 * in the publish activity's context and attaches a DialogDismissListener; cancelling does nothing.
 */
package app.listeners;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

import app.gift.dialog.RechargeActionListener;

public class RechargeDialogListener2 implements RechargeActionListener {
    public final AccountBalanceObserver observer;

    public RechargeDialogListener2(AccountBalanceObserver observer) {
        this.observer = observer;
    }

    @Override
    public void ok() {
        RechargeDialog dialog = new RechargeDialog(PublishDateActivity.getHostContext(observer.activity));
        dialog.show();
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public void cancel() {

    }
}
