/*
 * Tapping this online-status row selects it through the fragment's static helper; nothing reloads
 * until the filter is applied.
 */
package app.social.core.home;

import android.view.View;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * Selects this online-status row of the filter.
 */
public class OnlineTodayListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OnlineTodayListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The tapped view itself is passed, so one helper can serve every row.
        HomeFragment.selectOnlineStatus(fragment, view);
    }
}
