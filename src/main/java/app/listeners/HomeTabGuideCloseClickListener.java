package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.HomeTabFragment_ViewBinding;

/**
 * Passes each accepted click to fragment.onClick, with rapid repeat clicks filtered out by the
 * ButterKnife base class.
 */
public class HomeTabGuideCloseClickListener extends DebouncingOnClickListener{
    public final HomeTabFragment_ViewBinding binding;
    public final HomeTabFragment fragment;

    public HomeTabGuideCloseClickListener(HomeTabFragment_ViewBinding binding, HomeTabFragment fragment) {
        this.binding = binding;
        this.fragment =fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
