package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.PreviewActivity;
import com.welvavio.social.image.PreviewActivity_ViewBinding;

/**
 * A second debounced handler on PreviewActivity's binding. Like PreviewClickListener, it lets one
 * click through per main-thread pass and hands the clicked view to the activity's onClick.
 */
public class PreviewSecondaryClickListener extends DebouncingOnClickListener {
    public final PreviewActivity_ViewBinding binding;
    public final PreviewActivity activity;

    public PreviewSecondaryClickListener(PreviewActivity_ViewBinding viewBinding, PreviewActivity previewActivity) {
        this.binding = viewBinding;
        this.activity = previewActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
