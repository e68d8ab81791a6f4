/*
 * ButterKnife debounced click listener that forwards a view click to FeedbackActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.FeedbackActivity;
import com.welvavio.social.personal.FeedbackActivity_ViewBinding;

public class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onClick twice before the base class
        // re-enables clicks.
        activity.onClick(view);
    }
}
