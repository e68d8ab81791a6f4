/*
 * Connects PersonalPhotoFragment's layout views to its fields and wires the placeholder's click,
 * then clears them all in unbind. The constructor must run after the layout is inflated, since
 * each lookup requires the view to exist in source.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.PhotoImageView;

import app.shared.common.personal.EmptyViewClickListener;

public class PersonalPhotoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    public PersonalPhotoFragment target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    public View view2131296966;

    public PersonalPhotoFragment_ViewBinding(final PersonalPhotoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ll_null is absent, naming the field and method in its
        // message.
        view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onClick'");
        target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
        view2131296966 = view;
        // The listener gets both this binding and the fragment.
        view.setOnClickListener(new EmptyViewClickListener(this, target));
        target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", LinearLayout.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.less1 = Utils.findRequiredViewAsType(source, R.id.less_1, "field 'less1'", PhotoImageView.class);
        target.less2 = Utils.findRequiredViewAsType(source, R.id.less_2, "field 'less2'", PhotoImageView.class);
        target.less3 = Utils.findRequiredViewAsType(source, R.id.less_3, "field 'less3'", PhotoImageView.class);
        target.more1 = Utils.findRequiredViewAsType(source, R.id.more_1, "field 'more1'", PhotoImageView.class);
        target.more2 = Utils.findRequiredViewAsType(source, R.id.more_2, "field 'more2'", PhotoImageView.class);
        target.more3 = Utils.findRequiredViewAsType(source, R.id.more_3, "field 'more3'", PhotoImageView.class);
    }

    @Override
    public void unbind() {
        PersonalPhotoFragment target = this.target;
        // Guards against unbinding twice; the target is cleared before the fields so the guard
        // holds even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNull = null;
        target.llLess = null;
        target.llMore = null;
        target.less1 = null;
        target.less2 = null;
        target.less3 = null;
        target.more1 = null;
        target.more2 = null;
        target.more3 = null;

        // Removes the click listener so the view no longer points back at the fragment.
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
    }
}
