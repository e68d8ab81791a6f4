/*
 * Connects the activity's view fields and click handlers to the inflated layout, using the
 * required-view lookups that fail when an id is missing. The jump and topic views become fields
 * and get click listeners, the close view only gets a click listener, and the binding keeps each
 * clicked view so unbind can detach its listener. unbind may run only once: it clears the target
 * first, so a second call throws.
 */
package com.welvavio.social.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.R;

import app.home.listeners.PrimaryJumpClickListener;
import app.home.listeners.SecondaryJumpClickListener;
import app.home.listeners.TertiaryJumpClickListener;

public class MilkTeaActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. The listeners receive both this binding and the target.
     */
    public MilkTeaActivity target;

    public View jumpView;
    public View pushTopicView;
    public View closeView;

    public MilkTeaActivity_ViewBinding(MilkTeaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'jumpClick'");
        target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
        jumpView = view;
        view.setOnClickListener(new PrimaryJumpClickListener(this,target));
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);

        view = Utils.findRequiredView(source, R.id.pushTopic, "field 'pushTopic' and method 'jumpClick'");
        target.pushTopic = Utils.castView(view, R.id.pushTopic, "field 'pushTopic'", TextView.class);
        pushTopicView = view;
        view.setOnClickListener(new SecondaryJumpClickListener(this,target));
        target.longMatch = Utils.findRequiredViewAsType(source, R.id.longMatch, "field 'longMatch'", TextView.class);
        target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);

        // The close view is not stored on the activity; only its click is wired.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'jumpClick'");
        closeView = view;
        view.setOnClickListener(new TertiaryJumpClickListener(this,target));
    }

    @Override
    public void unbind() {
        MilkTeaActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jump = null;
        target.num = null;
        target.pushTopic = null;
        target.longMatch = null;
        target.svgaImage = null;

        jumpView.setOnClickListener(null);
        jumpView = null;
        pushTopicView.setOnClickListener(null);
        pushTopicView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
