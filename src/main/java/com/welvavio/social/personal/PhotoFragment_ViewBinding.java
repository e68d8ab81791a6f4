/*
 * Binds PhotoFragment's recycler view, empty-state layout and upload layout from the inflated
 * root. Clicks on the upload layout go to a listener that holds both this binding and the
 * fragment. unbind clears those fields and detaches the listener. It works once and throws
 * IllegalStateException if called again.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.personal.listener.PhotoFragmentClickListener;

public class PhotoFragment_ViewBinding implements Unbinder {
  public PhotoFragment target;

  public View uploadView;

  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    // The upload view is looked up once and then cast, because it is both the rvUpload field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.ll_upload_rl, "field 'rvUpload' and method 'onClick'");
    target.rvUpload = Utils.castView(view, R.id.ll_upload_rl, "field 'rvUpload'", RelativeLayout.class);
    uploadView = view;
    view.setOnClickListener(new PhotoFragmentClickListener(this,target));
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable, so its fields can still be cleared after
    // this.target is set to null.
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNull = null;
    target.rvUpload = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
