/*
 * Confirm handler for the bind-phone dialog on DynamicDetailActivity. It opens the in-app web page
 * for changing the phone and appends the phone number stored in user preferences.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.DynamicDetailActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class DetailBindPhoneListener implements CommonDialog.CommonDialogListener {
    private final DynamicDetailActivity activity;

    public DetailBindPhoneListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // If no phone is stored, the default "" leaves the phone parameter empty.
        X5WebActivity.startWithUrl(
            DynamicDetailActivity.getWebContext(activity),
            PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" +
                UserPrefs.peekInstance().getString2(PrefKeys.phoneKey, ""),
            false);
    }

    @Override
    public void onCancel() {

    }
}
