/*
 * Debounced click handler that forwards clicks to the detail activity's own onClick with the
 * clicked view. The butterknife base class drops rapid repeat clicks before doClick runs.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.DynamicDetailActivity_ViewBinding;

public class DynamicDetailInputIconClickListener extends DebouncingOnClickListener {
    public final DynamicDetailActivity_ViewBinding binding;
    public final DynamicDetailActivity activity;

    public DynamicDetailInputIconClickListener(DynamicDetailActivity_ViewBinding binding, DynamicDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
