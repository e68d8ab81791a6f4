/*
 * Binds the fragment's preview label to previewTv and attaches an ImageSelectClickListener to it.
 * unbind clears the field, removes the listener and drops the target. A second call to unbind
 * throws IllegalStateException.
 */
package com.welvavio.social.image;

import android.view.View;
import android.widget.TextView;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.picker.ImageSelectClickListener;

public class MultiImageSelectorFragment_ViewBinding implements Unbinder {
    public MultiImageSelectorFragment target;
    public View view2131297757;

    public MultiImageSelectorFragment_ViewBinding(final MultiImageSelectorFragment target, View source) {
         this.target = target;
        // Fails if the layout has no preview_tv. The description string names the field and method
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.preview_tv, "field 'previewTv' and method 'clickView'");
        target.previewTv = Utils.castView(view, R.id.preview_tv, "field 'previewTv'", TextView.class);
        view2131297757 = view;
        view.setOnClickListener(new ImageSelectClickListener(this, target));
    }

    @Override
    public void unbind() {
        MultiImageSelectorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.previewTv = null;
            view2131297757.setOnClickListener( null);
            view2131297757 = null;
        }
    }
}
