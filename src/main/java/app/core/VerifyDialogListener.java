/*
 * Confirm handler for the verification dialog. With verified true it dismisses MainActivity's
 * presenter dialog if one exists and is showing; with verified false it starts
 * GoddessVerifyActivity from the activity's context. Cancel and close do nothing.
 */
package app.core;

import android.content.Intent;

import com.welvavio.social.MainActivity;
import com.welvavio.social.personal.GoddessVerifyActivity;

import app.home.dialog.CommonDialog;

/**
 * 到下一页 或者 单纯dialog dismiss
 *
 */
public class VerifyDialogListener implements CommonDialog.CommonDialogListener {
    public final MainActivity activity;
    public final boolean verified;

    public VerifyDialogListener(MainActivity activity, boolean verified) {
        this.activity = activity;
        this.verified = verified;
    }

    @Override
    public void onConfirm() {
        if (verified) {
            // getPresenterDialog is fetched again for each check, so the null test, isShowing and
            // dismiss each read the dialog as it is at that moment.
            if (MainActivity.getPresenterDialog(activity) != null &&
                    MainActivity.getPresenterDialog(activity).isShowing()) {
                MainActivity.getPresenterDialog(activity).dismiss();
            }
        } else {
            Intent intent = new Intent(MainActivity.getActivityContext(activity), GoddessVerifyActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
