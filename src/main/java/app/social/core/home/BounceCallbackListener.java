package app.social.core.home;

import com.blcodes.views.refresh.BounceCallBack;
import com.welvavio.social.home.HomeFragment;

/**
 * Pull down reloads the first page; push up loads the next one.
 */
public class BounceCallbackListener implements BounceCallBack {
    public final HomeFragment fragment;

    public BounceCallbackListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startRefresh() {
        fragment.loadUsers(true);
    }

    @Override
    public void startLoadingMore() {
        fragment.loadUsers(false);
    }
}
