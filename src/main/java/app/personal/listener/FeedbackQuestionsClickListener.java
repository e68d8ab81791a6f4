/*
 * Debounced click listener for FeedbackActivity that passes the clicked view to the activity's
 * onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.FeedbackActivity;
import com.welvavio.social.personal.FeedbackActivity_ViewBinding;

public class FeedbackQuestionsClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackQuestionsClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No work happens here beyond forwarding; what the click does is decided in
        // FeedbackActivity.onClick.
        activity.onClick(view);
    }
}
