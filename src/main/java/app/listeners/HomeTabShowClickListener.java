/*
 * Click handler that calls setMemberStatusView(true) on its fragment; the hide listener does the
 * same with false.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabShowClickListener implements View.OnClickListener {
    public final HomeTabFragment fragment;

    public HomeTabShowClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Hands the click to the GrowingIO agent for tracking before the fragment reacts.
        VdsAgent.onClick(this, view);
        fragment.setMemberStatusView(true);
    }
}
