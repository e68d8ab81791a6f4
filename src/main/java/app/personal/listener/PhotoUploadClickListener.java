/*
 * ButterKnife debounced listener that passes a clicked PhotoActivity view to the activity's
 * onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PhotoActivity;
import com.welvavio.social.personal.PhotoActivity_ViewBinding;

public class PhotoUploadClickListener extends DebouncingOnClickListener {
    public final PhotoActivity_ViewBinding binding;
    public final PhotoActivity activity;

    public PhotoUploadClickListener(PhotoActivity_ViewBinding binding, PhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are dropped by the base class until its posted re-enable runs, so one burst
        // forwards once.
        activity.onClick(view);
    }
}
