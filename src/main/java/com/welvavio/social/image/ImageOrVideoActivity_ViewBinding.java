/*
 * Connects an ImageOrVideoActivity's layout to the activity's fields and click handlers, and later
 * undoes that. The constructor looks up each view by id in source, casts it into the matching
 * target field, and keeps every clickable view in a field of its own. It then attaches a listener
 * built from this binding and the target. unbind clears the target's fields, detaches those
 * listeners and drops the references; it may run only once per binding.
 */
package com.welvavio.social.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.core.picker.ActCheckClickListener;
import app.core.picker.ActClickListener;
import app.core.picker.CheckClickListener;
import app.core.picker.CommitClickListener;
import app.core.picker.LeftClickListener;
import app.core.picker.YanbiClickListener;

import uk.co.senab.photoview.PhotoView;

public class ImageOrVideoActivity_ViewBinding implements Unbinder {
  public ImageOrVideoActivity target;

  public View commitView;

  public View yanbiView;

  public View checkView;

  public View actCheckView;

  public View actView;

  public View leftView;

  public ImageOrVideoActivity_ViewBinding(final ImageOrVideoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent from source, and castView throws
    // if the view is not the requested type. A layout missing any of these ids therefore fails at
    // bind time, not later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'commitBt' and method 'onClick'");
    target.commitBt = Utils.castView(view, R.id.tv_commit, "field 'commitBt'", TextView.class);
    // The raw view is kept here as well as in the target field, because unbind must remove the
    // listener even after the target's field is cleared.
    commitView = view;
    view.setOnClickListener(new CommitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_yanbi, "field 'yanbiTv' and method 'onClick'");
    target.yanbiTv = Utils.castView(view, R.id.tv_yanbi, "field 'yanbiTv'", TextView.class);
    yanbiView = view;
    view.setOnClickListener(new YanbiClickListener(this, target));
    // Views with no click handler are looked up directly as their type and are not stored on the
    // binding.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.imageviews, "field 'videoImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkRB' and method 'onClick'");
    target.checkRB = Utils.castView(view, R.id.checkbox, "field 'checkRB'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new CheckClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkbox_act, "field 'rb_act' and method 'onClick'");
    target.rb_act = Utils.castView(view, R.id.checkbox_act, "field 'rb_act'", ImageView.class);
    actCheckView = view;
    view.setOnClickListener(new ActCheckClickListener(this, target));
    target.uVideoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'uVideoView'", VideoView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_act, "field 'tv_act' and method 'onClick'");
    target.tv_act = Utils.castView(view, R.id.tv_act, "field 'tv_act'", TextView.class);
    actView = view;
    view.setOnClickListener(new ActClickListener(this, target));
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.videoview_title, "field 'txt_title'", TextView.class);
    // The left view only carries a click handler: it is kept on the binding but never stored in a
    // target field.
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new LeftClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImageOrVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call hits the check above and throws instead
    // of touching views that are already released.
    this.target = null;

    target.commitBt = null;
    target.yanbiTv = null;
    target.videoImage = null;
    target.checkRB = null;
    target.rb_act = null;
    target.uVideoView = null;
    target.layout_bottom = null;
    target.tv_act = null;
    target.txt_title = null;

    // Each stored view loses its listener before the reference is dropped, so the listener
    // objects, which hold this binding and the target, are no longer reachable from the view.
    commitView.setOnClickListener(null);
    commitView = null;
    yanbiView.setOnClickListener(null);
    yanbiView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    actCheckView.setOnClickListener(null);
    actCheckView = null;
    actView.setOnClickListener(null);
    actView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
