/*
 * Connects MyHeadActivity's view fields to views found by id under the given root, and wires the
 * back and select views to click listeners built with this binding and the activity. The two
 * clickable views are kept so unbind can detach their listeners after clearing the activity's
 * fields, and unbind may run only once.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.personal.listener.MyHeadBackClickListener;
import app.personal.listener.MyHeadSelectClickListener;

import uk.co.senab.photoview.PhotoView;

public class MyHeadActivity_ViewBinding implements Unbinder {
  public MyHeadActivity target;

  public View viewImgLeft;
  public View viewIvSelect;

  /**
   * source is searched for every id; a missing view or a view of the wrong type ends binding with
   * an exception naming the field.
   */
  public MyHeadActivity_ViewBinding(final MyHeadActivity target, View source) {
    this.target = target;

    View view;
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
    target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
    viewImgLeft = view;
    view.setOnClickListener(new MyHeadBackClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onClick'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new MyHeadSelectClickListener(this, target));
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyHeadActivity target = this.target;
    // A null target marks bindings already released, so a second unbind fails before touching any
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mImgLeft = null;
    target.mTvTitle = null;
    target.mIvSelect = null;
    target.mLayoutTop = null;
    target.mRootView = null;

    // Removing the listeners drops each view's link to a listener object that was built with the
    // activity and this binding.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
  }
}
