/*
 * Click handler that calls setSexView(false) on its fragment; the expand listener does the same
 * with true.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabCollapseClickListener implements View.OnClickListener {
    public final HomeTabFragment fragment;

    public HomeTabCollapseClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Hands the click to the GrowingIO agent for tracking before the fragment reacts.
        VdsAgent.onClick(this, view);
        fragment.setSexView(false);
    }
}
