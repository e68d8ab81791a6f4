/*
 * Another debounced click forwarder for MyPublishActivity: each click that passes the debounce
 * goes to the activity's onClick handler.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.MyPublishActivity;
import com.welvavio.social.square.MyPublishActivity_ViewBinding;

public class MyPublishDebouncedClickListener extends DebouncingOnClickListener {
    private final MyPublishActivity_ViewBinding binding;
    private final MyPublishActivity activity;

    public MyPublishDebouncedClickListener(MyPublishActivity_ViewBinding binding, MyPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The ButterKnife base ignores taps that arrive too close together, so only one onClick
        // call results.
        activity.onClick(v);
    }
}
