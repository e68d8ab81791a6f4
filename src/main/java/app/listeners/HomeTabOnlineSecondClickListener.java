/*
 * Handles taps on the second online-status option in the home filter popup. It records the tap
 * through VdsAgent, then lets the fragment's setOnlineStatusView update the selection using the
 * view that was tapped.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabOnlineSecondClickListener implements View.OnClickListener {
    
    public final HomeTabFragment fragment;
    
    public HomeTabOnlineSecondClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.setOnlineStatusView(v);
    }
}
