/*
 * Click handler for the fourth online-status option of the home filter popup. It reports the click
 * to the analytics agent, then hands the clicked view to setOnlineStatusView on the fragment,
 * which updates the check marks.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabOnlineFourthClickListener implements View.OnClickListener {
    
    public final HomeTabFragment fragment;
    
    public HomeTabOnlineFourthClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.setOnlineStatusView(v);
    }
}
