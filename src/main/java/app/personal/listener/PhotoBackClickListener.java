/*
 * Debounced click listener forwarding clicks on a PhotoActivity view to PhotoActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PhotoActivity;
import com.welvavio.social.personal.PhotoActivity_ViewBinding;

public class PhotoBackClickListener extends DebouncingOnClickListener {
    public final PhotoActivity_ViewBinding binding;
    public final PhotoActivity activity;

    public PhotoBackClickListener(PhotoActivity_ViewBinding binding, PhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // PhotoUploadClickListener feeds the same onClick, which gets the clicked view as its only
        // argument.
        activity.onClick(view);
    }
}
