package app.social.core.home;

import com.welvavio.social.home.HomeFragment;

/**
 * Loads the next page when the list nears its end; init arms it.
 */
public class LoadMoreCallback {
    public final HomeFragment fragment;
    public boolean enabled;

    public LoadMoreCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void init() {
        enabled = true;
    }

    public void onLoadMore() {
        if (enabled) {
            fragment.loadUsers(false);
        }
    }
}
