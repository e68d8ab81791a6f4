/*
 * Finds the range bar, recycler view and video view of an EsayVideoEditActivity inside a given
 * root view and stores them on the activity. It then attaches its own listener to each of the
 * back, cancel and commit buttons. The constructor keeps each of those button views so that unbind
 * can detach its listener later. unbind clears everything once and throws if it is called a second
 * time.
 */
package com.welvavio.social.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.image.video.RangeBar;

import app.core.picker.EsayVideoEditBackClickListener;
import app.core.picker.EsayVideoEditClickListener;
import app.core.picker.EsayVideoEditSaveClickListener;

public class EsayVideoEditActivity_ViewBinding implements Unbinder {

  public EsayVideoEditActivity target;

  public View firstClickView;
  public View secondClickView;
  public View thirdClickView;

  /**
   * Each lookup is required, so a missing id makes the Utils call throw and the quoted text names
   * the field or method in that error.
   */
  public EsayVideoEditActivity_ViewBinding(EsayVideoEditActivity target, View source) {
    this.target = target;

    View firstView;
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.range_bar, "field 'rangeBar'",
        RangeBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
        RecyclerView.class);
    target.uVideoView = Utils.findRequiredViewAsType(source, R.id.u_video_view, "field 'uVideoView'",
        VideoView.class);
    // firstView is reused for all three buttons, so each view is saved into its own field before
    // the next lookup overwrites the local.
    firstView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    firstClickView = firstView;
    firstView.setOnClickListener(new EsayVideoEditClickListener(this, target));
    firstView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    secondClickView = firstView;
    firstView.setOnClickListener(new EsayVideoEditBackClickListener(this, target));
    firstView = Utils.findRequiredView(source, R.id.commit_bt, "method 'onClick'");
    thirdClickView = firstView;
    firstView.setOnClickListener(new EsayVideoEditSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the views makes a repeated unbind fail at the null check
    // instead of touching views that were already released.
    EsayVideoEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rangeBar = null;
    target.recyclerview = null;
    target.uVideoView = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
