package app.social.core.home;

import com.blcodes.views.refresh.EventForwardingHelper;
import com.welvavio.social.home.HomeFragment;

/**
 * Lets sideways drags through to the list instead of pulling the layout.
 */
public class BounceEventListener implements EventForwardingHelper {
    public final HomeFragment fragment;

    public BounceEventListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean notForwarding(float downX, float downY, float moveX, float moveY) {
        // A sideways drag stays with the list.
        return Math.abs(moveX - downX) > Math.abs(moveY - downY);
    }
}
