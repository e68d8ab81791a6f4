/*
 * Routes clicks on the feedback screen's views to the activity's onClick, after ButterKnife's
 * debouncing base class drops repeat clicks that arrive before the previous one is re-enabled.
 */
package app.common.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.message.FeedBackMessageActivity;
import com.welvavio.social.message.FeedBackMessageActivity_ViewBinding;

/**
 * Hands debounced clicks to the activity's onClick.
 */
public class FeedBackClickListener extends DebouncingOnClickListener {
    public final FeedBackMessageActivity_ViewBinding binding;
    public final FeedBackMessageActivity activity;

    public FeedBackClickListener(FeedBackMessageActivity_ViewBinding binding, FeedBackMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for clicks that pass its debounce check, passing along
        // the clicked view unchanged.
        activity.onClick(view);
    }
}
