/*
 * ButterKnife debounced listener forwarding a clicked feedback view to FeedbackActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.FeedbackActivity;
import com.welvavio.social.personal.FeedbackActivity_ViewBinding;

public class FeedbackDeletePhoneClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackDeletePhoneClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops taps until its posted re-enable runs, which also blocks
        // the other debounced listeners meanwhile.
        activity.onClick(view);
    }
}
