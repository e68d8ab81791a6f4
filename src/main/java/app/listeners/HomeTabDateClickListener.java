/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click it accepts is
 * passed with its view to HomeTabFragment.onClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.HomeTabFragment_ViewBinding;

public class HomeTabDateClickListener extends DebouncingOnClickListener{
    public final HomeTabFragment_ViewBinding binding;
    public final HomeTabFragment fragment;

    public HomeTabDateClickListener(HomeTabFragment_ViewBinding binding, HomeTabFragment fragment) {
        this.binding = binding;
        this.fragment =fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
