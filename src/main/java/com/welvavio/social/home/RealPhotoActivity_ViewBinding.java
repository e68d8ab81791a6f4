/*
 * Connects RealPhotoActivity's layout to the activity. The constructor stores the title, text and
 * upload views in its fields and gives the upload button and the back row their own click
 * listeners. unbind detaches both listeners and clears the fields; because it clears target first,
 * a second call throws.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.listeners.RealPhotoClickListener;
import app.listeners.RealPhotoBackClickListener;

public class RealPhotoActivity_ViewBinding implements Unbinder {
    public RealPhotoActivity target;

    /**
     * Held so unbind can remove the listeners: the first field is the upload button and the second
     * is the back row.
     */
    public View view2131297825;
    public View view2131296702;

    public RealPhotoActivity_ViewBinding(RealPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        // One lookup serves both the field and the click listener, and castView checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'mTvUploadPhoto' and method 'onClick'");
        target.mTvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'mTvUploadPhoto'", TextView.class);
        view2131297825 = view;
        view.setOnClickListener(new RealPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131296702 = view;
        view.setOnClickListener(new RealPhotoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        RealPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.mTxtTitle = null;
        target.tv_text = null;
        target.mTvUploadPhoto = null;

        view2131297825.setOnClickListener(null);
        view2131297825 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
    }
}
