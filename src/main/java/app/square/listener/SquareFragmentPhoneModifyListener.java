/*
 * On confirm, opens the web page for changing the phone number from the fragment's dynamic
 * context, passing the stored phone as a query parameter. Cancel does nothing.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.SquareFragment;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class SquareFragmentPhoneModifyListener implements CommonDialog.CommonDialogListener {
    public final SquareFragment fragment;

    public SquareFragmentPhoneModifyListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Same URL as the phone-bind listener: the base URL, then the new-phone path, then the
        // phone read from preferences.
        X5WebActivity.startWithUrl(SquareFragment.getDynamicContext(fragment), PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.PHONE_KEY, ""), false);
    }

    @Override
    public void onCancel() {

    }
}
