package app.social.core.home;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.HomeFragment;

/**
 * A tapped user opens the profile pager from that user on.
 */
public class UserItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public UserItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.openUserInfo(position);
    }
}
