package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.PreviewActivity;
import com.welvavio.social.image.PreviewActivity_ViewBinding;

/**
 * Debounced click handler for PreviewActivity. The Butterknife base class filters rapid repeat
 * taps, and doClick forwards the accepted view to the activity's onClick.
 */
public class PreviewClickListener extends DebouncingOnClickListener {
    public final PreviewActivity_ViewBinding binding;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity_ViewBinding viewBinding, PreviewActivity previewActivity) {
        this.binding = viewBinding;
        this.activity = previewActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
