/*
 * Confirmation handler for a dialog on the goddess verification screen. Cancelling does nothing.
 * Confirming opens the in-app web page for a new phone number and passes the stored phone number,
 * or an empty value when none is saved.
 */
package app.personal.listener;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.GoddessVerifyActivity;

public class GoddessPhoneCallback implements CommonDialog.CommonDialogListener {
    public final GoddessVerifyActivity activity;

    public GoddessPhoneCallback(GoddessVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        X5WebActivity.startWithUrl(
                GoddessVerifyActivity.getContext(activity), PrefKeys.h5BaseUrl + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.phoneKey, ""), false
        );
    }
}
