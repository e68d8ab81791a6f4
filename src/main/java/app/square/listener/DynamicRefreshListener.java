/*
 * Pull-to-refresh handler for the dynamic list fragment. It shows the spinner and reloads dynamics
 * with true passed to loadDynamicsOf. It also posts a refresh_index message on the default
 * EventBus so that its subscribers are notified.
 */
package app.square.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.welvavio.social.square.DynamicListFragment;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageBean;

public class DynamicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    //外部引用 DynamicListFragment
    public final DynamicListFragment fragment;

    public DynamicRefreshListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.mRefreshLayout.setRefreshing(true);//显示刷新动画
        DynamicListFragment.loadDynamicsOf(fragment, true);
        EventBus.getDefault().post(new MessageBean("refresh_index"));
    }
}
