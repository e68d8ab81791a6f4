/*
 * Carries an unlock request (type, resource code, price) to the dialog's confirm button, which
 * hands all three to the activity's coin recharge flow. Cancelling or closing the dialog drops the
 * request without any call.
 */
package lib.app.core.home;

import app.home.dialog.CommonDialog;
import com.welvavio.social.home.UserInfoActivity;

/**
 * "Keep viewing" for a member with no free unlock left: pay with coins.
 */
public class ContinueViewListener implements CommonDialog.CommonDialogListener {
    public final UserInfoActivity activity;
    public final int type;
    public final String resourceCode;
    /**
     * Price as text, forwarded unchanged to callShowRechargeDialog.
     */
    public final String payCoins;

    public ContinueViewListener(UserInfoActivity activity, int type, String resourceCode, String payCoins) {
        this.activity = activity;
        this.type = type;
        this.resourceCode = resourceCode;
        this.payCoins = payCoins;
    }

    @Override
    public void onConfirm() {
        UserInfoActivity.callShowRechargeDialog(activity, type, resourceCode, payCoins);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }
}
