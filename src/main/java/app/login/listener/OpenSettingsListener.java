/*
 * Handles the settings button of a dialog shown by LauncherActivity: it closes the dialog, then
 * opens the system details page for this app.
 */
package app.login.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welvavio.social.login.LauncherActivity;

/**
 * LauncherActivity's permission dialog, "settings": opens this app's settings page; the result
 * comes back under request code 16061.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;
    public final DialogInterface dialog;

    public OpenSettingsListener(LauncherActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog stored at construction is the one closed, not the interface passed in.
        dialog.dismiss();
        // The "package" scheme with getPackageName points the screen at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 16061);
    }
}
