/*
 * Forwards debounced clicks on ActNoticeActivity views to the activity's onClick handler, and
 * keeps the binding and activity given at construction.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.ActNoticeActivity;
import com.welvavio.social.square.ActNoticeActivity_ViewBinding;

public class ActNoticeClickListener extends DebouncingOnClickListener {
    private final ActNoticeActivity_ViewBinding binding;
    private final ActNoticeActivity activity;

    public ActNoticeClickListener(ActNoticeActivity_ViewBinding binding, ActNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base class drops rapid repeat taps before it calls doClick.
        activity.onClick(v);
    }
}
