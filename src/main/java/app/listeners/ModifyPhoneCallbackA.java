/*
 * Offers to change the user's phone through a confirm dialog that opens a web page. The page URL
 * is built from the H5 base URL, a fixed path and the stored phone.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.html.X5WebActivity;

import app.common.ui.CommonDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class ModifyPhoneCallbackA implements CommonDialog.CommonDialogListener {
    public final AlbumPageCallback holder;

    public ModifyPhoneCallbackA(AlbumPageCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // If no phone is stored, the default "" leaves the URL ending in "phone=". The context
        // comes from NewUserInfoActivity.hostContext applied to the holder's activity.
        X5WebActivity.startWithUrl(NewUserInfoActivity.hostContext(holder.activity), PrefKeys.H5_BASE_URL + "userCenter/modifyPhone/newPhone?phone="
                + UserPrefs.peekInstance().getString(PrefKeys.PHONE, ""), false);
    }

    @Override
    public void onCancel() {
        //nothing
    }
}
