/*
 * On confirm, opens X5WebActivity at WEB_BASE_URL plus the userCenter/modifyPhone/newPhone path.
 * The phone query is built from the user cache in the same way as in ModifyPhoneConfirmListener.
 * Cancel is a no-op.
 */
package app.personal.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.AccountSafeActivity;

import app.common.ui.CommonDialog;

import app.util.PrefKeys;

public class ModifyPhoneRetryListener implements CommonDialog.CommonDialogListener {
    public final AccountSafeActivity accountSafeActivity;

    public ModifyPhoneRetryListener(AccountSafeActivity accountSafeActivity) {
        this.accountSafeActivity = accountSafeActivity;
    }

    @Override
    public void onConfirm() {
        // The phone is read when confirm is pressed, not when the listener is made, so the latest
        // cached value is used.
        X5WebActivity.startWithUrl(AccountSafeActivity.getContext(accountSafeActivity), PrefKeys.WEB_BASE_URL +
                        "userCenter/modifyPhone/newPhone?phone=" + AccountSafeActivity.getUserCacheOf(accountSafeActivity).getString2(PrefKeys.PHONE, ""),
                false);
    }

    @Override
    public void onCancel() {

    }
}
