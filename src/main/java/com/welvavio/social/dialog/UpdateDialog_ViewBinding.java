/*
 * Connects the update dialog's layout to its fields: each view is looked up by id and cast, and an
 * exception naming the field is thrown when one is missing. The update and close views also get
 * click listeners built from this binding and the dialog, and both views are kept so unbind can
 * detach those listeners. unbind nulls every field on the dialog, removes the two listeners and
 * may be called only once.
 */
package com.welvavio.social.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.common.ui.UpdateDialogCancelListener;
import app.common.ui.UpdateDialogOkListener;

public class UpdateDialog_ViewBinding implements Unbinder {
  public UpdateDialog target;

  /**
   * Kept only so unbind can remove the listener set on the update view.
   */
  public View updateView;

  public View closeView;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Found as a plain View first because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    updateView = view;
    // Taps on the update view go to UpdateDialogOkListener, which is given both this binding and
    // the dialog.
    view.setOnClickListener(new UpdateDialogOkListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    // Taps on the close view likewise go to UpdateDialogCancelListener with the binding and the
    // dialog.
    view.setOnClickListener(new UpdateDialogCancelListener(this, target));
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'mLayoutUpdate'", LinearLayout.class);
    target.mUpdateProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress_bar, "field 'mUpdateProgressBar'", ProgressBar.class);
    target.mUpdateProcess = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mUpdateProcess'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Throws on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mTvUpdate = null;
    target.mTvClose = null;
    target.mLayoutUpdate = null;
    target.mUpdateProgressBar = null;
    target.mUpdateProcess = null;
    target.mLayoutProgress = null;

    // updateView and closeView must still be set when the listeners are removed here, which holds
    // only on the first unbind.
    updateView.setOnClickListener(null);
    updateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
