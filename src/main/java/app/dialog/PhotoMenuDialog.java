package app.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.welvavio.social.R;

/**
 * The photo tips of the upload screens: what a photo needs to pass the audit, shown until the
 * user closes it.
 */
public class PhotoMenuDialog {
    public final Activity activity;
    public AlertDialog dialog;

    public PhotoMenuDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.photo_tip_title)
                    .setMessage(R.string.photo_tip_text)
                    .setPositiveButton(R.string.photo_tip_ok, null)
                    .create();
        }
        dialog.show();
    }

    public void showMenu() {
        showDialog();
    }
}
