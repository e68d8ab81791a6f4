/*
 * Handles the change-phone confirmation dialog for MyPublishActivity. Confirming opens
 * X5WebActivity on the modify-phone page under WEB_BASE_URL, with the stored phone number (or an
 * empty string when none is saved) as the phone query parameter. Cancelling does nothing.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.MyPublishActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

// 前提条件已经绑定手机号的，去更换手机号
public class MyPublishPhoneCallback implements CommonDialog.CommonDialogListener {
    public final MyPublishActivity activity;

    public MyPublishPhoneCallback(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        X5WebActivity.startWithUrl(MyPublishActivity.getActivityContext16(activity), PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + UserPrefs.peekInstance().getString2(PrefKeys.PHONE_KEY, ""), false);
    }

    @Override
    public void onCancel() {

    }
}
