/*
 * Click handler for one square tab title. It switches the fragment's ViewPager to the tab's index
 * and reaches the fragment through SquareTitleAdapter's package-private field.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SquareTabClickListener implements View.OnClickListener {
    private final SquareTitleAdapter parent;
    private final int position;

    public SquareTabClickListener(SquareTitleAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        parent.fragment.mViewPager.setCurrentItem(position);
    }
}
