package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.MultiImageSelectorFragment;
import com.welvavio.social.image.MultiImageSelectorFragment_ViewBinding;

/**
 * Debounced click handler for MultiImageSelectorFragment. Only the first of rapid taps passes the
 * Butterknife base class, and doClick sends that view to the fragment's clickView method.
 */
public class ImageSelectClickListener extends DebouncingOnClickListener {
    public final MultiImageSelectorFragment_ViewBinding binding;
    public final MultiImageSelectorFragment fragment;
    public ImageSelectClickListener(MultiImageSelectorFragment_ViewBinding binding, MultiImageSelectorFragment imageSelectorFragment) {
        this.binding = binding;
        this.fragment = imageSelectorFragment;
    }
    @Override
    public void doClick(View v) {
        fragment.clickView(v);
    }
}
