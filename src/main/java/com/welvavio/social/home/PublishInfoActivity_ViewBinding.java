/*
 * Connects PublishInfoActivity's layout to the activity. The constructor stores the title and both
 * image views in its fields and gives the back row a PublishInfoClickListener. unbind reverses
 * this and may run only once, because it clears target first and throws when target is already
 * null.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.RoundedImageView;

import app.listeners.PublishInfoClickListener;

public class PublishInfoActivity_ViewBinding implements Unbinder {
    public PublishInfoActivity target;

    /**
     * Kept so unbind can remove the listener from the back row.
     */
    public View view2131296702;

    public PublishInfoActivity_ViewBinding(PublishInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails here.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mIvNoReal = Utils.findRequiredViewAsType(source, R.id.iv_no_real, "field 'mIvNoReal'", RoundedImageView.class);
        target.mIvReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'mIvReal'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131296702 = view;
        view.setOnClickListener(new PublishInfoClickListener(this, target));
    }

    @Override
    public void unbind() {
        PublishInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mIvNoReal = null;
        target.mIvReal = null;

        view2131296702.setOnClickListener(null);
        view2131296702 = null;
    }
}
