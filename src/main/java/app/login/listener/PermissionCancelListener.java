package app.login.listener;

import android.content.DialogInterface;

import com.welvavio.social.login.LauncherActivity;

/**
 * LauncherActivity's permission dialog, "cancel": the dialog closes and the start goes on without
 * a location.
 */
public class PermissionCancelListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;
    public final DialogInterface dialog;

    public PermissionCancelListener(LauncherActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        LauncherActivity.delayNavigation(activity);
    }
}
