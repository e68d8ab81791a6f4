/*
 * Handles a click on one navigator entry by passing it to VdsAgent and then moving the navigator
 * adapter's activity ViewPager to the position captured at construction.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PageSwitchClickListener implements View.OnClickListener {
    public final MilkAboutMeNavigatorAdapter owner;
    public final int position;

    public PageSwitchClickListener(MilkAboutMeNavigatorAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        owner.activity.mViewPager.setCurrentItem(position);
    }
}
