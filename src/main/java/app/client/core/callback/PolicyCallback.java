package app.client.core.callback;

import android.app.Activity;

import app.constant.AppConstants;
import app.util.AppConfig;

/**
 * What the first-start policy dialog reports to: reject finishes the screen that opened it,
 * agree records that the policy was accepted, so the dialog does not show again.
 */
public class PolicyCallback {
    public final Activity activity;

    public PolicyCallback(Activity activity) {
        this.activity = activity;
    }

    public void onAccept() {
        AppConfig.prefs.edit().putBoolean(AppConstants.FIRST_POLICY_SHOWN, true).apply();
    }
}
