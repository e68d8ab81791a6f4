package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.HomeTabFragment_ViewBinding;

/**
 * Debouncing comes from the base class; each accepted click goes to the fragment's onClick.
 */
public class HomeTabVipClickListener extends DebouncingOnClickListener {
    public final HomeTabFragment_ViewBinding binding;
    public final HomeTabFragment fragment;

    public HomeTabVipClickListener(HomeTabFragment_ViewBinding binding, HomeTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
