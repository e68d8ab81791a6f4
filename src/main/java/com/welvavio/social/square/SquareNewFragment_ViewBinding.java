/*
 * Binds SquareNewFragment's fields to views found in source and wires four clickable filter views,
 * keeping those four so unbind can detach their listeners. unbind clears the target reference and
 * every bound field, and can run only once.
 */
package com.welvavio.social.square;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.yyydjk.library.BannerLayout;

import app.social.main.square.FilterClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SquareNewFragment_ViewBinding implements Unbinder {
  public SquareNewFragment target;

  public View cityView;

  public View allActivityView;

  public View newPublishView;

  public View sexView;

  /**
   * Plain fields go through findRequiredViewAsType; views that are also click targets are found
   * once with findRequiredView, cast into their field with castView, stored in this binding and
   * given a listener. Both lookups throw with the description text when a view is absent or of the
   * wrong type.
   */
  public SquareNewFragment_ViewBinding(final SquareNewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.square_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    target.nullCl = Utils.findRequiredViewAsType(source, R.id.null_view_cl, "field 'nullCl'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The description names both the field and the click method, so a failure reports both.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityView = view;
    // Each of the four views gets its own FilterClickListener instance, built with this binding
    // and the fragment.
    view.setOnClickListener(new FilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_activity_tv, "field 'allActivityTv' and method 'onClick'");
    target.allActivityTv = Utils.castView(view, R.id.all_activity_tv, "field 'allActivityTv'", TextView.class);
    allActivityView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    // headLL is bound between the clickable views but gets no listener.
    target.headLL = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'headLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
    sexView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.new_publish_tv, "field 'newPublishTv' and method 'onClick'");
    target.newPublishTv = Utils.castView(view, R.id.new_publish_tv, "field 'newPublishTv'", TextView.class);
    newPublishView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    SquareNewFragment target = this.target;
    // A null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.bannerLayout = null;
    target.ptrFrameLayout = null;
    target.nullCl = null;
    target.appbar = null;
    target.cityTv = null;
    target.allActivityTv = null;
    target.headLL = null;
    target.sexTv = null;
    target.newPublishTv = null;

    // Detaching the listeners drops the views' references to listener objects that were built with
    // the binding and the fragment.
    cityView.setOnClickListener(null);
    cityView = null;
    allActivityView.setOnClickListener(null);
    allActivityView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    newPublishView.setOnClickListener(null);
    newPublishView = null;
  }
}
