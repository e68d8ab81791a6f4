/*
 * Binds an upload-photo screen's views to an UpLoadPhotoActivity. The constructor looks up each
 * required view in the source hierarchy and stores the typed ones in the activity's fields. It
 * also attaches a separate click listener, built from this binding and the activity, to each
 * clickable view. Views that get a listener are also kept in this binding's own fields so that
 * unbind() can reach them later. unbind() clears the activity's view fields and removes every
 * listener set here; a second call throws.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.login.listener.UploadPhotoActionListener;
import app.login.listener.UploadPhotoClickListener;
import app.login.listener.UpLoadPhotoNextClickListener;
import app.login.listener.UpLoadPhotoBackClickListener;
import app.login.listener.UploadPhotoTapListener;
import app.login.listener.UpLoadPhotoFaceClickListener;
import app.login.listener.UpLoadPhotoLifeClickListener;
import app.login.listener.UpLoadPhotoFullBodyClickListener;
import app.login.listener.UpLoadPhotoMenuClickListener;

public class UpLoadPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  public UpLoadPhotoActivity target;

  /**
   * Each View field below keeps a view that was given a click listener, so unbind() can still
   * reach it after the activity's own references are cleared. As named, viewSubmit holds tv_back
   * and viewUploadPhoto holds iv_photo_menu.
   */
  public View viewUpload;

  public View viewUploadFace;

  public View viewUploadLife;

  public View viewUploadPhoto;

  public View viewSubmit;

  public View viewNext;

  public View viewCloseAll;

  public View viewCloseFace;

  public View viewCloseLife;

  public UpLoadPhotoActivity_ViewBinding(UpLoadPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has the wrong type, so the layout must contain every id looked up here.
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    target.mIvLife = Utils.findRequiredViewAsType(source, R.id.iv_life, "field 'mIvLife'", ImageView.class);
    // Close buttons use findRequiredView plus castView rather than the one-step lookup because the
    // same view object is needed twice: as the activity's typed field and as this binding's
    // listener handle.
    view = Utils.findRequiredView(source, R.id.iv_close_all, "field 'mIvCloseAll' and method 'onClick'");
    target.mIvCloseAll = Utils.castView(view, R.id.iv_close_all, "field 'mIvCloseAll'", ImageView.class);
    viewCloseAll = view;
    // Each listener is constructed with both this binding and the activity. The three close
    // buttons each receive a different listener class.
    view.setOnClickListener(new UploadPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_face, "field 'mIvCloseFace' and method 'onClick'");
    target.mIvCloseFace = Utils.castView(view, R.id.iv_close_face, "field 'mIvCloseFace'", ImageView.class);
    viewCloseFace = view;
    view.setOnClickListener(new UploadPhotoTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_life, "field 'mIvCloseLife' and method 'onClick'");
    target.mIvCloseLife = Utils.castView(view, R.id.iv_close_life, "field 'mIvCloseLife'", ImageView.class);
    viewCloseLife = view;
    view.setOnClickListener(new UploadPhotoActionListener(this, target));
    target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_we_chat, "field 'mEtWeChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new UpLoadPhotoNextClickListener(this, target));
    target.tv_error_1 = Utils.findRequiredViewAsType(source, R.id.tv_error_1, "field 'tv_error_1'", TextView.class);
    target.tv_error_2 = Utils.findRequiredViewAsType(source, R.id.tv_error_2, "field 'tv_error_2'", TextView.class);
    target.tv_error_3 = Utils.findRequiredViewAsType(source, R.id.tv_error_3, "field 'tv_error_3'", TextView.class);
    target.tv_we_error = Utils.findRequiredViewAsType(source, R.id.tv_we_error, "field 'tv_we_error'", TextView.class);
    // The photo rows, the hint and back get no field on the target. This binding's reference is the only
    // handle unbind() has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.rl_photo_1, "method 'onClick'");
    viewUpload = view;
    view.setOnClickListener(new UpLoadPhotoFullBodyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_photo_2, "method 'onClick'");
    viewUploadFace = view;
    view.setOnClickListener(new UpLoadPhotoFaceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_photo_3, "method 'onClick'");
    viewUploadLife = view;
    view.setOnClickListener(new UpLoadPhotoLifeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_photo_menu, "method 'onClick'");
    viewUploadPhoto = view;
    view.setOnClickListener(new UpLoadPhotoMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new UpLoadPhotoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies target to a local, then nulls the field before clearing anything else, so any later
    // unbind() hits the exception below.
    UpLoadPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve activity fields that the constructor assigned are cleared here. The activity
    // must not use them after unbind().
    target.mIvAll = null;
    target.mIvFace = null;
    target.mIvLife = null;
    target.mIvCloseAll = null;
    target.mIvCloseFace = null;
    target.mIvCloseLife = null;
    target.mEtWeChat = null;
    target.mTvNext = null;
    target.tv_error_1 = null;
    target.tv_error_2 = null;
    target.tv_error_3 = null;
    target.tv_we_error = null;

    // Removing every listener drops the views' references to the listener objects built with this
    // binding and the activity. The nine view fields are then nulled.
    viewCloseAll.setOnClickListener(null);
    viewCloseAll = null;
    viewCloseFace.setOnClickListener(null);
    viewCloseFace = null;
    viewCloseLife.setOnClickListener(null);
    viewCloseLife = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewUploadFace.setOnClickListener(null);
    viewUploadFace = null;
    viewUploadLife.setOnClickListener(null);
    viewUploadLife = null;
    viewUploadPhoto.setOnClickListener(null);
    viewUploadPhoto = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
