/*
 * Answers a CommonDialog. Confirming reloads the activity's match gifts, but only when
 * UserPrefs.peekInstance() returns a non-null instance; cancel and close do nothing.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import app.home.dialog.CommonDialog;
import app.util.UserPrefs;

public class LoginCheckCallback implements CommonDialog.CommonDialogListener {

    public final MilkTeaActivity activity;

    public LoginCheckCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (UserPrefs.peekInstance() == null){
            return;
        }
        activity.loadMatchGifts();
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
