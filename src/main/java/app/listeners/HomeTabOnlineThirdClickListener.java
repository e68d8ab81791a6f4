/*
 * Handles taps on the third online-status option of the home filter popup. The analytics agent is
 * notified first, then the tapped view goes to the fragment's setOnlineStatusView, which sets
 * which check mark shows.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabOnlineThirdClickListener implements View.OnClickListener {
    
    public final HomeTabFragment fragment;
    
    public HomeTabOnlineThirdClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.setOnlineStatusView(v);
    }
}
