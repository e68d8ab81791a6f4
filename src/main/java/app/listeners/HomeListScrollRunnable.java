/*
 * Runnable that jumps the home list's RecyclerView back to its first item, so it can be posted to
 * run later.
 */
package app.listeners;

import com.welvavio.social.home.HomeListFragment;

public class HomeListScrollRunnable implements Runnable {

    public final HomeListFragment fragment;

    public HomeListScrollRunnable(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      fragment.mRecyclerView.scrollToPosition(0);
    }

  }
