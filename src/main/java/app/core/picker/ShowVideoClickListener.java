package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.ShowImageOrVideoActivity;
import com.welvavio.social.image.ShowImageOrVideoActivity_ViewBinding;

/**
 * Another debounced forwarder for ShowImageOrVideoActivity. A single click per main-thread pass
 * gets through, and doClick gives that view to the activity's shared onClick.
 */
public class ShowVideoClickListener extends DebouncingOnClickListener {
    public final ShowImageOrVideoActivity_ViewBinding binding;
    public final ShowImageOrVideoActivity activity;

    public ShowVideoClickListener(ShowImageOrVideoActivity_ViewBinding viewBinding, ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.binding = viewBinding;
        this.activity = showImageOrVideoActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
