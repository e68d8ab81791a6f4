/*
 * Gives OneFragment a single debounced click entry point; the fragment's onClick must tell the
 * controls apart by the view alone.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.OneFragment;
import com.welvavio.social.login.OneFragment_ViewBinding;

/**
 * Forwards debounced clicks on the bound views to OneFragment.onClick with the view.
 */
public class OneFragmentClickListener extends DebouncingOnClickListener {
    public final OneFragment_ViewBinding binding;
    public final OneFragment target;

    public OneFragmentClickListener(OneFragment_ViewBinding binding, OneFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * ButterKnife's base onClick reaches this only while its shared enabled flag is set, and
     * clears that flag until the main thread's next pass.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
