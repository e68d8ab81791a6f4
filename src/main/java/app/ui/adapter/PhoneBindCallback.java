/*
 * Reacts to the bind-phone prompt shown by PublishCheckCallback. Confirming opens the phone-change
 * web page with the stored phone as a query parameter; cancelling does nothing, and the join does
 * not continue.
 */
package app.ui.adapter;

import com.welvavio.social.html.X5WebActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class PhoneBindCallback implements CommonDialog.CommonDialogListener {
    public final PublishCheckCallback parent;

    public PhoneBindCallback(PublishCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        X5WebActivity.startWithUrl(parent.adapter.activity, PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.USER_PHONE, ""), false);
    }

    @Override
    public void onCancel() {

    }
}
