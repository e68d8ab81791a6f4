/*
 * Adapter load-more hook that triggers the home list fragment's list reload with the refresh flag
 * set to false.
 */
package app.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.HomeListFragment;

public class HomeListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final HomeListFragment fragment;

    public HomeListLoadMoreListener(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
      // The pull-to-refresh path passes true instead, so false marks this as the load-more case.
      HomeListFragment.accessRefreshList(fragment, false);
    }
  }
