/*
 * Binds the fragment's views from the inflated layout into its public fields and attaches click
 * listeners to the four clickable views, then undoes all of it in unbind. The constructor looks up
 * each required view by id, cast to the field's type, and keeps each clickable view in a
 * view-numbered field so unbind can detach its listener. Each click listener is built with both
 * this binding and the target fragment. unbind can run only once: it nulls target first and throws
 * on a second call.
 */
package com.welvavio.social.square;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import lib.app.core.square.DeleteClickListener;
import lib.app.core.square.NearTabClickListener;
import lib.app.core.square.NewTabClickListener;
import lib.app.core.square.RePublishClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  public DynamicFragment target;

  /**
   * Holds the re-publish view so unbind can remove its click listener.
   */
  public View view2131297659;

  /**
   * Holds the delete icon view so unbind can remove its click listener.
   */
  public View view2131296792;

  /**
   * Holds the NEW tab view so unbind can remove its click listener.
   */
  public View view2131296959;

  /**
   * Holds the NEARBY tab view so unbind can remove its click listener.
   */
  public View view2131296958;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source, and the
   * cast helpers throw when the view has another type, so the layout must contain all thirteen
   * views.
   */
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    target.nullCl = Utils.findRequiredViewAsType(source, R.id.cl_dynamic_null, "field 'nullCl'", ConstraintLayout.class);
    target.headLL = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_head, "field 'headLL'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // For clickable views the plain View is found first, so the same object can be cast into the
    // field, stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_re_publish, "field 'tv_re_publish' and method 'onClick'");
    target.tv_re_publish = Utils.castView(view, R.id.tv_re_publish, "field 'tv_re_publish'", TextView.class);
    view2131297659 = view;
    view.setOnClickListener(new RePublishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_dynamic_delete, "field 'iv_dynamic_delete' and method 'onClick'");
    target.iv_dynamic_delete = Utils.castView(view, R.id.iv_dynamic_delete, "field 'iv_dynamic_delete'", ImageView.class);
    view2131296792 = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'll_new' and method 'onClick'");
    target.ll_new = Utils.castView(view, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new NewTabClickListener(this, target));
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_near, "field 'll_near' and method 'onClick'");
    target.ll_near = Utils.castView(view, R.id.ll_near, "field 'll_near'", LinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new NearTabClickListener(this, target));
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.rl_dynamic_error = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_error, "field 'rl_dynamic_error'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ptrFrameLayout = null;
    target.nullCl = null;
    target.headLL = null;
    target.appbar = null;
    target.tv_re_publish = null;
    target.iv_dynamic_delete = null;
    target.ll_new = null;
    target.tv_new = null;
    target.ll_near = null;
    target.tv_near = null;
    target.tv_error = null;
    target.rl_dynamic_error = null;

    // Clearing the listeners drops the listener objects, which were built with this binding and
    // the fragment.
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
