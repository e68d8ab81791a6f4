/*
 * Dialog listener owned by a publish check callback, whose activity supplies the context.
 * Confirming opens the web page for changing the phone number, passing the stored number as a
 * query parameter; cancelling does nothing.
 */
package app.listeners;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.html.X5WebActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class MilkMapPhoneModifyCallback implements CommonDialog.CommonDialogListener {
    public final MilkMapPublishCheckCallback holder;

    public MilkMapPhoneModifyCallback(MilkMapPublishCheckCallback milkMapPublishCheckCallback) {
        this.holder = milkMapPublishCheckCallback;
    }

    @Override
    public void onConfirm() {
        // The phone number is read when the button is pressed, so a value saved after the dialog
        // was built is still used; an absent preference gives an empty phone value.
        X5WebActivity.startWithUrl(MilkMapActivity.getContext(this.holder.activity), PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString(PrefKeys.PhoneKey, ""), Boolean.valueOf(false));
    }

    @Override
    public void onCancel() {
    }
}
