/*
 * Dialog button handler that opens the system's app details settings screen for this app and waits
 * for a result under request code 1001.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeListFragment;

public class HomeListPermissionListener implements DialogInterface.OnClickListener {
    public final HomeListFragment fragment;

    public HomeListPermissionListener(HomeListFragment homeListFragment) {
        this.fragment = homeListFragment;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // Opens the app's system settings page
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from the activity's package name selects this app's own details
        // page, so getActivity must be non-null when the button is pressed.
        intent.setData(Uri.fromParts("package", this.fragment.getActivity().getPackageName(), null));
        // The activity is started through the fragment, so the result comes back to the fragment's
        // onActivityResult with request code 1001.
        this.fragment.startActivityForResult(intent, 1001);
    }
}
