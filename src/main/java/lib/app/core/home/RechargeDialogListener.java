package lib.app.core.home;

import app.home.dialog.UnlockContactDialog;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

/**
 * Pays for an unlock with coins, or offers a recharge when they are short.
 */
public class RechargeDialogListener implements UnlockContactDialog.UnlockCallback {
    public final UserInfoActivity activity;
    public final String payCoins;
    public final int type;
    public final String resourceCode;

    public RechargeDialogListener(UserInfoActivity activity, String payCoins, int type, String resourceCode) {
        this.activity = activity;
        this.payCoins = payCoins;
        this.type = type;
        this.resourceCode = resourceCode;
    }

    @Override
    public void onClick() {
        // A price above the balance opens the recharge list; otherwise the coins pay for it.
        if (Double.parseDouble(payCoins) > Double.parseDouble(UserInfoActivity.getAccountBalance(activity).getRechargeBalanceAmount())) {
            new RechargeDialog(activity).show();
        } else {
            UserInfoActivity.callRequestResourceUnlock(activity, type, resourceCode, false);
        }
    }
}
