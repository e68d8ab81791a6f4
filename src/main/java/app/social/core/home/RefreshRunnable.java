package app.social.core.home;

import com.welvavio.social.home.HomeFragment;

/**
 * Re-lays the grid shortly after the first page arrives.
 */
public class RefreshRunnable implements Runnable {
    public final HomeFragment fragment;

    public RefreshRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Lets the staggered grid re-balance its columns after a new first page.
        fragment.staggeredLayoutManager.invalidateSpanAssignments();
    }
}
