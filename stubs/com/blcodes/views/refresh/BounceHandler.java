// Stand-in for BounceLayout (com.blcodes.views.refresh): tells whether the scrolling child is at its top or bottom end.
package com.blcodes.views.refresh;

import android.view.View;

public interface BounceHandler {

    boolean canChildPullDown(View child);

    boolean canChildPullUp(View child);
}
