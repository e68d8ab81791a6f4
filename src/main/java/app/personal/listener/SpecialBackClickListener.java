/*
 * Sends each accepted click to SpecialActivity.onClick. SpecialSaveClickListener calls the same
 * method, so onClick can only branch on the view it gets.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SpecialActivity;
import com.welvavio.social.personal.SpecialActivity_ViewBinding;

/**
 * Forwards debounced clicks from a bound view to the activity's single onClick handler.
 */
public class SpecialBackClickListener extends DebouncingOnClickListener {
    public final SpecialActivity_ViewBinding binding;
    public final SpecialActivity activity;

    public SpecialBackClickListener(SpecialActivity_ViewBinding binding, SpecialActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base calls this only after it has disabled further clicks until the next
        // main-thread pass.
        activity.onClick(v);
    }
}
