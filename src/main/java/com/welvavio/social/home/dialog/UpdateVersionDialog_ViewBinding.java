/*
 * Fills the dialog's view fields from the inflated layout by id; ButterKnife's required lookups
 * throw when a view is missing or has the wrong type. The update button's clicks go to a
 * DebouncedUpdateClickListener, which is given both this binding and the dialog. unbind nulls
 * every bound field and removes that listener; after it runs, the binding cannot be used again.
 */
package com.welvavio.social.home.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.home.dialog.DebouncedUpdateClickListener;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null is how a second unbind call is detected.
   */
  public UpdateVersionDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  public View updateView;

  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mUpdateUpdateLine = Utils.findRequiredViewAsType(source, R.id.update_update_line, "field 'mUpdateUpdateLine'", LinearLayout.class);
    target.mLlDownloadStatus = Utils.findRequiredViewAsType(source, R.id.ll_download_status, "field 'mLlDownloadStatus'", LinearLayout.class);
    target.mUpdateProcess = Utils.findRequiredViewAsType(source, R.id.update_process, "field 'mUpdateProcess'", TextView.class);
    target.mUpdateProcessbar = Utils.findRequiredViewAsType(source, R.id.update_process_progressbar, "field 'mUpdateProcessbar'", ProgressBar.class);
    // The one lookup serves both as the mBtnUpdate field and as the click source.
    view = Utils.findRequiredView(source, R.id.update, "field 'mBtnUpdate' and method 'onClick'");
    target.mBtnUpdate = Utils.castView(view, R.id.update, "field 'mBtnUpdate'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncedUpdateClickListener(this ,target));
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // Calling unbind a second time throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mUpdateUpdateLine = null;
    target.mLlDownloadStatus = null;
    target.mUpdateProcess = null;
    target.mUpdateProcessbar = null;
    target.mBtnUpdate = null;
    target.rv = null;
    target.iv_close = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
