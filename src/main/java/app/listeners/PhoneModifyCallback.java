/*
 * Confirm handler for a dialog on NewUserInfoActivity. It opens the phone-change web page, passing
 * the stored phone number as a query parameter, and cancelling does nothing.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.html.X5WebActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class PhoneModifyCallback implements CommonDialog.CommonDialogListener {
    public final NewUserInfoActivity activity;

    public PhoneModifyCallback(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // If no phone is stored, the URL gets an empty phone value instead of the text null.
        String phone = UserPrefs.peekInstance().getString2(PrefKeys.PHONE, "");
        String url = PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + phone;
        X5WebActivity.startWithUrl(NewUserInfoActivity.hostContext(activity), url, false);
    }

    @Override
    public void onCancel() {
        // No action needed on cancel
    }
}
