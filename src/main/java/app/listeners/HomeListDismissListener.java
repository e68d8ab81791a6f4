/*
 * Dialog button handler that closes the home list fragment's location dialog, reached through the
 * fragment's static accessor.
 */
package app.listeners;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeListFragment;

public class HomeListDismissListener implements DialogInterface.OnClickListener {

    public final HomeListFragment fragment;

    public HomeListDismissListener(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
      // Reports the click to the VdsAgent analytics hook first, matching the @Instrumented
      // annotation.
      VdsAgent.onClick(this, dialog, which);
      // Any button, whatever value which has, dismisses the same dialog.
      HomeListFragment.accessLocationDialog(fragment).dismiss();
    }
  }
