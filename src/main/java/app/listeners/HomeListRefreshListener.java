/*
 * Pull-to-refresh handler for the home list. It shows the spinner, reloads the list with the
 * refresh flag true, and posts a "refresh_index" MessageBean on the default EventBus for any other
 * subscribers.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.welvavio.social.home.HomeListFragment;

import app.event.MessageBean;

import org.greenrobot.eventbus.EventBus;

public class HomeListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeListFragment fragment;

    public HomeListRefreshListener(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
      fragment.mRefreshLayout.setRefreshing(true);
      HomeListFragment.accessRefreshList(fragment, true);
      EventBus.getDefault().post(new MessageBean("refresh_index"));
    }
  }
