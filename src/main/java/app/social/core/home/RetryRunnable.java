package app.social.core.home;

import com.welvavio.social.home.HomeFragment;

/**
 * Ends the load-more state after the "no more users" toast.
 */
public class RetryRunnable implements Runnable {
    public final HomeFragment fragment;

    public RetryRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bounceLayout.setLoadingMoreCompleted();
    }
}
