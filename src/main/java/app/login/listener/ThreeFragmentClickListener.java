/*
 * Lets ThreeFragment receive debounced clicks; the base class filters repeats and this relay adds
 * nothing but the handoff.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.ThreeFragment;
import com.welvavio.social.login.ThreeFragment_ViewBinding;

/**
 * Forwards debounced clicks on the bound views to ThreeFragment.onClick with the view.
 */
public class ThreeFragmentClickListener extends DebouncingOnClickListener {
    public final ThreeFragment_ViewBinding binding;
    public final ThreeFragment target;

    public ThreeFragmentClickListener(ThreeFragment_ViewBinding binding, ThreeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base onClick calls this only while its shared enabled flag is set, so a repeat before
     * the main thread resets it never arrives.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
