/*
 * Click handler for one attention tab. It reports the click to the GrowingIO agent and then moves
 * the owning adapter's ViewPager to the tab index fixed when the listener was created.
 */
package app.personal.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TabClickListener implements View.OnClickListener  {
    public final int position;
    public final AttentionTabAdapter owner;



    public TabClickListener( AttentionTabAdapter attentionTabAdapter,int position) {
        this.owner= attentionTabAdapter;
        this.position = position;

    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        owner.activity.mViewPager.setCurrentItem(position);
    }
}
