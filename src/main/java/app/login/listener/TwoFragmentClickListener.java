/*
 * Relays debounced clicks into TwoFragment; the fragment's onClick picks the action from the
 * clicked view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.TwoFragment;
import com.welvavio.social.login.TwoFragment_ViewBinding;

/**
 * Forwards debounced clicks on the bound views to TwoFragment.onClick with the view.
 */
public class TwoFragmentClickListener extends DebouncingOnClickListener {
    public final TwoFragment_ViewBinding binding;
    public final TwoFragment target;

    public TwoFragmentClickListener(TwoFragment_ViewBinding binding, TwoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Reached only while ButterKnife's shared enabled flag is set; the base class clears it per
     * click and posts its reset to the main thread.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
