/*
 * Click handler that closes the home tab fragment's city popup. VdsAgent.onClick runs first so the
 * GrowingIO tracker records the click before the popup is dismissed.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabDismissListener implements View.OnClickListener {
    public final HomeTabFragment fragment;

    public HomeTabDismissListener(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.fragment.cityPopup.dismiss();
    }
}
