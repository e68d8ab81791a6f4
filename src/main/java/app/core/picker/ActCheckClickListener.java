/*
 * Forwards a debounced click on an album viewer view straight to the activity's onClick.
 */
package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.image.ImageOrVideoActivity_ViewBinding;

/**
 * A click on the album viewer, handed to ImageOrVideoActivity.onClick, which tells the views apart.
 */
public class ActCheckClickListener extends DebouncingOnClickListener {
    public final ImageOrVideoActivity_ViewBinding binding;
    public final ImageOrVideoActivity activity;

    public ActCheckClickListener(ImageOrVideoActivity_ViewBinding binding, ImageOrVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's DebouncingOnClickListener calls doClick only for the first click until its
        // posted reset runs, so a quick double tap reaches onClick once.
        activity.onClick(view);
    }
}
