/*
 * Debounced click listener for DynamicNoticeActivity views. DebouncingOnClickListener filters
 * rapid repeat taps, and each accepted click is passed to the activity's onClick with the clicked
 * view. The view binding that creates it is kept alongside.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.DynamicNoticeActivity;
import com.welvavio.social.square.DynamicNoticeActivity_ViewBinding;

public class DynamicNoticeClickListener extends DebouncingOnClickListener {
    public final DynamicNoticeActivity_ViewBinding binding;
    public final DynamicNoticeActivity activity;

    public DynamicNoticeClickListener(DynamicNoticeActivity_ViewBinding binding, DynamicNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
