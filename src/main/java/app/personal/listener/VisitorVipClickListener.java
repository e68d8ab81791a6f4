/*
 * Passes a debounced click from a bound view on the visitor screen to VisitorActivity.onClick with
 * the tapped view, which picks the action. ButterKnife's base class ignores taps that repeat too
 * quickly.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.VisitorActivity;
import com.welvavio.social.personal.VisitorActivity_ViewBinding;

public class VisitorVipClickListener extends DebouncingOnClickListener {
    public final VisitorActivity_ViewBinding binding;
    public final VisitorActivity activity;

    public VisitorVipClickListener(VisitorActivity_ViewBinding binding, VisitorActivity visitorActivity) {
        this.binding = binding;
        this.activity = visitorActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
