/*
 * Attaches click listeners to PhotoActivity's back and upload views and keeps both views so unbind
 * can detach them. unbind works only once, and a second call throws IllegalStateException.
 */
package com.welvavio.social.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.personal.listener.PhotoBackClickListener;
import app.personal.listener.PhotoUploadClickListener;

public class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  public View backView;

  public View uploadView;

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the bound onClick
    // method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PhotoBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvUpload, "method 'onClick'");
    uploadView = view;
    view.setOnClickListener(new PhotoUploadClickListener(this,target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind call fails at the check above.
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
