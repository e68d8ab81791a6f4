// Stand-in for BounceLayout (com.blcodes.views.refresh): decides whether a drag stays with the child instead of pulling.
package com.blcodes.views.refresh;

public interface EventForwardingHelper {

    /** @return true when this drag must not pull the layout (e.g. a sideways swipe). */
    boolean notForwarding(float downX, float downY, float moveX, float moveY);
}
