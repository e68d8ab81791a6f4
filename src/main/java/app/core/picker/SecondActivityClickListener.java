/*
 * Works like ActivityClickListener: it forwards debounced clicks to the image selector activity's
 * onClick, and the butterknife base class drops repeated clicks that arrive before it re-enables
 * itself.
 */
package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.MultiImageSelectorActivity;
import com.welvavio.social.image.MultiImageSelectorActivity_ViewBinding;

/**
 * 选择相册图片的Activity的另一个点击事件
 */
public class SecondActivityClickListener extends DebouncingOnClickListener {
    public final MultiImageSelectorActivity_ViewBinding binding;
    public final MultiImageSelectorActivity activity;

    public SecondActivityClickListener(MultiImageSelectorActivity_ViewBinding binding, MultiImageSelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
