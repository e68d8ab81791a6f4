/*
 * Connects PublishDynamicActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields and attaches a listener to the three clickable views.
 * It keeps those three views so that unbind can detach their listeners and clear every field.
 */
package com.welvavio.social.square;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.social.main.square.BackClickListener;
import app.social.main.square.LocationClickListener;
import app.social.main.square.PublishClickListener;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  public PublishDynamicActivity target;

  public View backView;

  public View locationView;

  public View publishView;

  /**
   * Butter Knife's findRequiredView and findRequiredViewAsType throw when an id is absent or of
   * the wrong type, quoting the description string, so binding fails at once rather than leaving
   * null fields.
   */
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'llError'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    backView = view;
    // Each listener is built with both this binding and the activity.
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_location_button, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new LocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_publish_now, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
  }

  @Override
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etContent = null;
    target.countText = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.llError = null;
    target.tvError = null;

    // Detaching the listeners leaves the views with no reference to listener objects that were
    // built with the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
