/*
 * Click handler for the first online-status option in the home filter popup. After the analytics
 * hook records the click, it passes the tapped view to the fragment's setOnlineStatusView, which
 * decides how the check marks change.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabOnlineFirstClickListener implements View.OnClickListener {
    
    public final HomeTabFragment fragment;
    
    public HomeTabOnlineFirstClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.setOnlineStatusView(v);
    }
}
