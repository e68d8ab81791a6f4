package app.login.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.welvavio.social.login.LauncherActivity;

/**
 * LauncherActivity's location error dialog, "retry": with GPS off (error 12) the location settings
 * open first (request code 10021); otherwise the location is asked for again.
 */
public class RetryLocationListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;
    public final int errorCode;

    public RetryLocationListener(LauncherActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (errorCode == 12) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10021);
        } else {
            activity.locationClient.startLocation();
        }
    }
}
