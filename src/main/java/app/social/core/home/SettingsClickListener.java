/*
 * Starts the system's details page for this app from a dialog button, as an activity for result,
 * so the fragment hears when the user comes back.
 */
package app.social.core.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * Opens the app settings page so location can be allowed.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public SettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package:" URI tells the settings action which app's page to open.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        // onActivityResult checks request 1001 again.
        fragment.startActivityForResult(intent, 1001);
    }
}
