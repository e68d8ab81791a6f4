/*
 * Looks up each view of a DynamicActivity layout inside a root view, stores it in the matching
 * field of the activity, and attaches click listeners to three of those views; unbind later
 * reverses both steps. The constructor must run first, since unbind reads the target and the three
 * stored clickable views that the constructor sets. Both methods share the target field and those
 * view fields. unbind can succeed only once per instance.
 */
package com.welvavio.social.square;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esay.ffmtool.R;

import app.square.listener.DynamicActivityFirstClickListener;
import app.square.listener.DynamicActivitySecondClickListener;
import app.square.listener.DynamicActivityThirdClickListener;

public class DynamicActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    public DynamicActivity target;
    /**
     * Kept so unbind can still reach this view and detach its listener after the activity's own
     * field for it has been nulled.
     */
    public View imgLeftView;
    public View txtRightView;
    public View llLocationView;

    /**
     * Per the ButterKnife utility, each lookup searches source by id and throws
     * IllegalStateException when the view is missing or not of the requested class. The exception
     * names the quoted field, so one absent or wrongly typed view in the layout makes construction
     * fail.
     */
    public DynamicActivity_ViewBinding(DynamicActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so each one must be copied into its own field before the
        // next findRequiredView call overwrites it.
        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Fetched first as a plain View so the same object can be cast into the typed field and
        // also receive a listener.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
        target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
        imgLeftView = view;
        // The listener is built with this binding and the target; unbind removes it again.
        view.setOnClickListener(new DynamicActivityFirstClickListener(this, target));
        target.mTxtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'mTxtRight' and method 'onClick'");
        target.mTxtRight = Utils.castView(view, R.id.txt_right, "field 'mTxtRight'", TextView.class);
        txtRightView = view;
        view.setOnClickListener(new DynamicActivitySecondClickListener(this, target));
        target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mLayoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'mLayoutDelete'", RelativeLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvCountText = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'mTvCountText'", TextView.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
        target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location_tip, "field 'mIvLocation'", ImageView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        // For castView to succeed, the view with id ll_location must be a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onClick'");
        target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", RelativeLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DynamicActivityThirdClickListener(this, target));
        target.mLayoutMove = Utils.findRequiredViewAsType(source, R.id.layout_move, "field 'mLayoutMove'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);

        // Video views are bound the same way, but no listeners are attached to them.
        target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.uVideoViewCover = Utils.findRequiredViewAsType(source, R.id.u_video_view_cover, "field 'uVideoViewCover'", ImageView.class);
        target.cl_video = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl_video'", CardView.class);
        target.uVideoView = Utils.findRequiredViewAsType(source, R.id.u_video_view, "field 'uVideoView'", VideoView.class);
        // Bound from iv_delete_video, not iv_delete, because iv_delete already fills mIvDelete
        // above.
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'iv_delete'", ImageView.class);
    }

    /**
     * Clears every field the constructor set, so the activity no longer references the views. The
     * target is read and nulled before anything else, so a second call throws
     * IllegalStateException instead of repeating the work. The listener view fields are non-null
     * only after a constructor that completed.
     */
    @Override
    public void unbind() {
        DynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mImgLeft = null;
        target.mTxtLeft = null;
        target.mTxtRight = null;
        target.mImgRight = null;
        target.mRlTitle = null;
        target.mIvDelete = null;
        target.mTvDelete = null;
        target.mLayoutDelete = null;
        target.mEtContent = null;
        target.mTvCountText = null;
        target.mTvError = null;
        target.mLlError = null;
        target.mIvLocation = null;
        target.mTvLocation = null;
        target.mLlLocation = null;
        target.mLayoutMove = null;
        target.mRecyclerView = null;
        target.mScrollView = null;

        target.layout_video = null;
        target.iv_play = null;
        target.uVideoViewCover = null;
        target.cl_video = null;
        target.uVideoView = null;
        target.iv_delete = null;

        // Detaching the listeners drops the views' references to the listener objects, which were
        // built with this binding and the target.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
    }
}
