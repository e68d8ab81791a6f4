/*
 * Confirm handler that opens X5WebActivity at PrefKeys.WEB_BASE_URL plus the modify-phone path,
 * passing the stored phone number as a query parameter; cancel does nothing.
 */
package app.core.picker;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.image.ImageOrVideoActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class ModifyPhoneDialogListener implements CommonDialog.CommonDialogListener {

    public final ImageOrVideoActivity activity;

    public ModifyPhoneDialogListener(ImageOrVideoActivity imageOrVideoActivity) {
        this.activity = imageOrVideoActivity;
    }

    /**
     * With no phone stored, the parameter is sent empty.
     */
    @Override
    public void onConfirm() {
        //跳转修改绑定手机号页面
        X5WebActivity.startWithUrl(ImageOrVideoActivity.contextOf(activity), PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.KEY_PHONE, ""), Boolean.valueOf(false));
    }

    @Override
    public void onCancel() {
    }
}
