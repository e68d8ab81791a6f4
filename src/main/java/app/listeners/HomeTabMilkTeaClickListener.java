package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.HomeTabFragment_ViewBinding;

/**
 * Forwards a click to fragment.onClick after the ButterKnife base class has dropped rapid repeat
 * clicks.
 */
public class HomeTabMilkTeaClickListener extends DebouncingOnClickListener{
    public final HomeTabFragment_ViewBinding binding;
    public final HomeTabFragment fragment;

    public HomeTabMilkTeaClickListener(HomeTabFragment_ViewBinding binding, HomeTabFragment fragment) {
        this.binding = binding;
        this.fragment =fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
