/*
 * Debounced click listener for another DynamicActivity view. DebouncingOnClickListener drops taps
 * that come too quickly after one another, and each accepted click is forwarded to the activity's
 * onClick with the view.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.DynamicActivity;
import com.welvavio.social.square.DynamicActivity_ViewBinding;

public class DynamicActivitySecondClickListener extends DebouncingOnClickListener {
    public final DynamicActivity_ViewBinding binding;
    public final DynamicActivity activity;

    public DynamicActivitySecondClickListener(DynamicActivity_ViewBinding binding, DynamicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
