/*
 * Switches the home fragment's ViewPager to a fixed tab index when a tab title is clicked. The
 * index is set when the listener is created.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TabClickListener implements View.OnClickListener {
    public final TabIndicatorAdapter adapter;
    public final int index;

    public TabClickListener(TabIndicatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Reaches the pager through the adapter's fragment, so the fragment's view must exist when
        // the click arrives.
        adapter.fragment.mViewPager.setCurrentItem(index);
    }
}
