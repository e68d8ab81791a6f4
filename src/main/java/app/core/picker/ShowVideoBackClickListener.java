package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.ShowImageOrVideoActivity;
import com.welvavio.social.image.ShowImageOrVideoActivity_ViewBinding;

/**
 * Click handler created with ShowImageOrVideoActivity's view binding. Rapid taps are dropped by
 * the debouncing base class, and each accepted click reaches the activity's onClick with its view.
 */
public class ShowVideoBackClickListener extends DebouncingOnClickListener {
    public final ShowImageOrVideoActivity_ViewBinding binding;
    public final ShowImageOrVideoActivity activity;
    public ShowVideoBackClickListener(ShowImageOrVideoActivity_ViewBinding viewBinding, ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.binding = viewBinding;
        this.activity = showImageOrVideoActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
