/*
 * Debounced click handler for the detail screen. ButterKnife's base class drops rapid repeat
 * clicks and calls doClick once for each accepted click.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.DynamicDetailActivity_ViewBinding;

public class DynamicDetailClickListener extends DebouncingOnClickListener {
    public final DynamicDetailActivity_ViewBinding binding;
    public final DynamicDetailActivity activity;

    public DynamicDetailClickListener(DynamicDetailActivity_ViewBinding binding, DynamicDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
