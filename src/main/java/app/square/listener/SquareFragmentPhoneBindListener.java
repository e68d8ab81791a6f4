/*
 * On confirm, opens the web page for changing the phone number from the fragment's notice context,
 * passing the stored phone as a query parameter. Cancel does nothing.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.SquareFragment;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class SquareFragmentPhoneBindListener implements CommonDialog.CommonDialogListener {
    public final SquareFragment fragment;

    public SquareFragmentPhoneBindListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The phone comes from user preferences, with an empty default when none is stored, and is
        // added as the URL's phone parameter.
        X5WebActivity.startWithUrl(SquareFragment.getNoticeContext(fragment), PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.PHONE_KEY, ""), false);
    }

    @Override
    public void onCancel() {

    }
}
