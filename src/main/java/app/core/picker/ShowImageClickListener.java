package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.ShowImageOrVideoActivity;
import com.welvavio.social.image.ShowImageOrVideoActivity_ViewBinding;

/**
 * Debounced click handler for ShowImageOrVideoActivity. Once the Butterknife base class accepts a
 * click, doClick passes the tapped view straight to the activity's onClick.
 */
public class ShowImageClickListener extends DebouncingOnClickListener {
    public final ShowImageOrVideoActivity_ViewBinding binding;
    public final ShowImageOrVideoActivity activity;

    public ShowImageClickListener(ShowImageOrVideoActivity_ViewBinding viewBinding, ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.binding = viewBinding;
        this.activity = showImageOrVideoActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
