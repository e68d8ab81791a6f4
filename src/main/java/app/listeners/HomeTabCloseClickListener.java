/*
 * Butter Knife click binding for HomeTabFragment that keeps the view binding and the fragment, and
 * passes each click the inherited debounce lets through to the fragment's onClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.HomeTabFragment_ViewBinding;

/**
 * Each click that survives the base class's debounce goes straight to fragment.onClick.
 */
public class HomeTabCloseClickListener extends DebouncingOnClickListener{
    public final HomeTabFragment_ViewBinding binding;
    public final HomeTabFragment fragment;

    public HomeTabCloseClickListener(HomeTabFragment_ViewBinding binding, HomeTabFragment fragment) {
        this.binding = binding;
        this.fragment =fragment;
    }

    @Override
    public void doClick(View view) {
        // The view goes over unchanged; the fragment's onClick decides what it means.
        fragment.onClick(view);
    }
}
