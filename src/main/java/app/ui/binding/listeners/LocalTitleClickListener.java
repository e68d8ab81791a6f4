package app.ui.binding.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.HomeFragment;
import com.welvavio.social.home.HomeFragment_ViewBinding;

/**
 * The binding's click listener for the "local" title: hands the click to the screen's onClick.
 */
public class LocalTitleClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public LocalTitleClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
