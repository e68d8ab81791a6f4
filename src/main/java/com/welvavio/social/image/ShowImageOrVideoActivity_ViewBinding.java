/*
 * Connects ShowImageOrVideoActivity to its inflated layout. The constructor looks up five required
 * views and assigns them to the activity's fields. It then attaches click listeners to three more
 * views and keeps those views so unbind can detach them. unbind reverses all of this and may be
 * called only once.
 */
package com.welvavio.social.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.core.picker.ShowImageClickListener;
import app.core.picker.ShowVideoClickListener;
import app.core.picker.ShowVideoBackClickListener;

public class ShowImageOrVideoActivity_ViewBinding implements Unbinder {
  public ShowImageOrVideoActivity target;

  /**
   * Hold the cancel, choose-video and use-photo views only so unbind can clear their listeners.
   */
  public View view2131296403;

  public View view2131297771;

  public View view2131297019;

  /**
   * Each lookup uses a required finder, so a missing id or wrong view type fails here instead of
   * leaving a null field.
   */
  public ShowImageOrVideoActivity_ViewBinding(final ShowImageOrVideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.uVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'uVideoView'", VideoView.class);
    target.playImage = Utils.findRequiredViewAsType(source, R.id.playImage, "field 'playImage'", ImageView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RelativeLayout.class);
    target.usePhotoTV = Utils.findRequiredViewAsType(source, R.id.tv_usephoto, "field 'usePhotoTV'", TextView.class);
    // Each listener receives both this binding and the target activity.
    view = Utils.findRequiredView(source, R.id.cancel_imageview, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new ShowImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_choosevideo, "method 'onClick'");
    view2131297771 = view;
    view.setOnClickListener(new ShowVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_usephoto, "method 'onClick'");
    view2131297019 = view;
    view.setOnClickListener(new ShowVideoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShowImageOrVideoActivity target = this.target;
    // A second call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.uVideoView = null;
    target.playImage = null;
    target.rvBottom = null;
    target.usePhotoTV = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
