/*
 * Binds the title and upload views of ActPhotoActivity and attaches click listeners to the upload
 * and back views, each built with this binding and the activity. The clicked views are kept in the
 * two view fields so that unbind can remove their listeners before it drops the references.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.listeners.ActPhotoUploadClickListener;
import app.listeners.ActPhotoBackClickListener;

public class ActPhotoActivity_ViewBinding implements Unbinder {
  public ActPhotoActivity target;

  /**
   * Holds the upload view so that unbind can remove its click listener.
   */
  public View view2131297825;

  /**
   * Holds the back view, which has a listener but no field in the activity.
   */
  public View view2131296702;

  public ActPhotoActivity_ViewBinding(final ActPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // The upload view is found once, then cast into mTvUploadPhoto and given a listener, so the
    // field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'mTvUploadPhoto' and method 'onClick'");
    target.mTvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'mTvUploadPhoto'", TextView.class);
    view2131297825 = view;
    view.setOnClickListener(new ActPhotoUploadClickListener(this, target));
    // txt_back is looked up only to attach a listener and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new ActPhotoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ActPhotoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTvUploadPhoto = null;

    // Listeners are removed before the view references are cleared, since the views are reachable
    // only through these fields.
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
