/*
 * Binds the eight view fields of a TeamDateSuccessViewHolder to views found under a source view,
 * and clears them again on unbind. The constructor must run before any of those fields are read.
 * After unbind the holder's fields are null, and this binding can no longer be used.
 */
package com.welvavio.social.im.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.RoundedImageView;

public class TeamDateSuccessViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind runs; a null value marks the bindings as already cleared.
     */
    public TeamDateSuccessViewHolder target;

    public TeamDateSuccessViewHolder_ViewBinding(TeamDateSuccessViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that names the field from the description
        // string if the id is missing under source or its view has another type, so the layout
        // must contain every id listed here.
        target.mIvPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'mIvPublish'", RoundedImageView.class);
        target.mIvJoin = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'mIvJoin'", RoundedImageView.class);
        target.mLayoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'mLayoutPic'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamDateSuccessViewHolder target = this.target;
        // A second unbind lands here and throws, so each binding supports exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the null check above sees the cleared state on
        // any later call.
        this.target = null;

        target.mIvPublish = null;
        target.mIvJoin = null;
        target.mLayoutPic = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvLocation = null;
        target.mTvGuide = null;
        target.mTvAttention = null;
    }
}
