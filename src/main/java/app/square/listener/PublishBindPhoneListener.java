/*
 * Confirm handler for the bind-phone prompt raised by PublishPostClickListener. It opens the
 * phone-change web page for the stored phone and reaches MyPublishActivity through the parent
 * listener.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.MyPublishActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class PublishBindPhoneListener implements CommonDialog.CommonDialogListener {
    private final PublishPostClickListener parent;

    public PublishBindPhoneListener(PublishPostClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        // Reads the parent's package-private activity field, so both classes must stay in this
        // package; if no phone is stored, the phone parameter is empty.
        X5WebActivity.startWithUrl(
            MyPublishActivity.getActivityContext14(parent.activity),
            PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" +
                UserPrefs.peekInstance().getString2(PrefKeys.phoneKey, ""),
            false);
    }

    @Override
    public void onCancel() {

    }
}
