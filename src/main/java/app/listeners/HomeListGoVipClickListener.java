/*
 * Butter Knife click binding for HomeListFragment: the inherited debounce decides which clicks
 * reach doClick, and each of those is passed with its view to the fragment's onClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeListFragment;
import com.welvavio.social.home.HomeListFragment_ViewBinding;

/**
 * Clicks too close together are dropped. The rest go to the target's onClick.
 */
public class HomeListGoVipClickListener extends DebouncingOnClickListener {
    public final HomeListFragment_ViewBinding binding;
    public final HomeListFragment target;

    public HomeListGoVipClickListener(HomeListFragment_ViewBinding homeListFragment_ViewBinding, HomeListFragment homeListFragment) {
        this.binding = homeListFragment_ViewBinding;
        this.target = homeListFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over as is, so one fragment handler can serve several bound
        // views.
        this.target.onClick(view);
    }
}
