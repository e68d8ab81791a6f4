/*
 * Finds the pager and the commit button in the root view and assigns them to the activity's
 * fields. It attaches PreviewClickListener to the commit button and PreviewSecondaryClickListener
 * to the back button, keeping both click views so unbind can remove their listeners. unbind then
 * nulls the activity's fields and throws IllegalStateException if called a second time.
 */
package com.welvavio.social.image;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.core.picker.PreviewClickListener;
import app.core.picker.PreviewSecondaryClickListener;

public class PreviewActivity_ViewBinding implements Unbinder {
    public PreviewActivity target;
    public View view2131296464;
    public View view2131296403;

    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
         this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onClick'");
        target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
        view2131296464 = view;
        view.setOnClickListener(new PreviewClickListener(this, target));
        // The back button has no field. It is looked up only to attach its listener, and the view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131296403 = view;
        view.setOnClickListener(new PreviewSecondaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        PreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.commitBt = null;
            view2131296464.setOnClickListener( null);
            view2131296464 = null;
            view2131296403.setOnClickListener( null);
            view2131296403 = null;
        }
    }
}
