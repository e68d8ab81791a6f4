/*
 * When the recharge dialog closes, this shows the original gift dialog again, reached through the
 * choice listener's balance observer.
 */
package app.gift.dialog;

import android.content.DialogInterface;

public class RechargeDismissListener2 implements DialogInterface.OnDismissListener {
    public final RechargeChoiceListener owner;

    public RechargeDismissListener2(RechargeChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.observer.dialog.show();
    }
}
