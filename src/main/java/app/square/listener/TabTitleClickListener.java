/*
 * Moves the like-and-share pager to a fixed tab when its title is tapped. The index is captured at
 * creation, and VdsAgent records the click before the page changes.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TabTitleClickListener implements View.OnClickListener {
    public final LikeAndShareTitleAdapter adapter;
    public final int index;

    public TabTitleClickListener(LikeAndShareTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        adapter.activity.mViewPager.setCurrentItem(index);
    }
}
