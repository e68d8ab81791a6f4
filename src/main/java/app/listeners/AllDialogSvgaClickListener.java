/*
 * Forwards a debounced tap to AllDialogActivity.onViewClicked, the same target as the root
 * listener. Taps that come right after another debounced click never reach doClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.AllDialogActivity;
import com.welvavio.social.home.AllDialogActivity_ViewBinding;

public class AllDialogSvgaClickListener extends DebouncingOnClickListener{
    public final AllDialogActivity_ViewBinding binding;
    public final AllDialogActivity activity;

    public AllDialogSvgaClickListener(AllDialogActivity_ViewBinding binding, AllDialogActivity activity) {
        this.binding = binding;
        this.activity =activity;
    }

    @Override
    public void doClick(View view) {
        // Both AllDialog listeners call this method, so the passed view is all that separates
        // them.
        activity.onViewClicked(view);
    }
}
