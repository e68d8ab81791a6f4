package app.social.main.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.welvavio.social.login.RegisterActivity;

/**
 * "重新尝试" of the location-off dialog: opens the location settings; on return the screen checks
 * again (request 10021).
 */
public class RetryClickListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RetryClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10021);
    }
}
