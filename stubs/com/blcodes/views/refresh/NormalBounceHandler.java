// Stand-in for BounceLayout (com.blcodes.views.refresh): a child can be pulled at the end it cannot scroll further towards.
package com.blcodes.views.refresh;

import android.view.View;

public class NormalBounceHandler implements BounceHandler {

    @Override
    public boolean canChildPullDown(View child) {
        return !child.canScrollVertically(-1);
    }

    @Override
    public boolean canChildPullUp(View child) {
        return !child.canScrollVertically(1);
    }
}
