/*
 * Binds the activity's views by id and wires click handling for the video, camera and back views,
 * keeping each clicked view so that unbind can remove its listener. The constructor fills six
 * fields of the target. unbind clears those fields and the three listeners, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.welvavio.social.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.RoundedImageView;

import app.listeners.CompleteInfoClickListener;
import app.listeners.CompleteInfoCameraClickListener;
import app.listeners.CompleteInfoBackClickListener;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    public CompleteInfoActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View view2131296702;
    public View view2131296742;
    public View view2131296860;

    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // The video view is first looked up as a plain View because the same instance is both cast
        // into a field and given a listener; the camera view is handled the same way.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClick'");
        target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        view2131296860 = view;
        view.setOnClickListener(new CompleteInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onClick'");
        target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", RoundedImageView.class);
        view2131296742 = view;
        view.setOnClickListener(new CompleteInfoCameraClickListener(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'mTvNoPass'", TextView.class);
        target.mIvPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'mIvPass'", ImageView.class);
        // The back view gets a listener but no field, so it is reachable only through
        // view2131296702.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296702 = view;
        view.setOnClickListener(new CompleteInfoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        CompleteInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before any field or listener is
        // reset.
        this.target = null;

        target.mTxtTitle = null;
        target.mIvVideo = null;
        target.mIvCamera = null;
        target.mRecyclerView = null;
        target.mTvNoPass = null;
        target.mIvPass = null;

        // Removing the listeners drops their references to this binding and to the activity.
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
    }
}
