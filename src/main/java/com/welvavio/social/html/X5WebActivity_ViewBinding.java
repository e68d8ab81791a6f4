/*
 * Binds X5WebActivity's views from the layout and wires four clickable views to listener objects
 * built from this binding and the target. Each of those views is also kept in a field of this
 * binding so unbind can detach its listener. unbind nulls every view field on the target, then
 * clears and drops the kept views. It throws if called a second time.
 */
package com.welvavio.social.html;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.utils.search.SearchView;
import com.tencent.smtt.sdk.WebView;

import app.web.X5WebActivityTitleRightClick;
import app.web.X5WebActivityBackClick;
import app.web.X5WebActivityRightTwoClick;
import app.web.X5WebActivityRightOneClick;

public class X5WebActivity_ViewBinding implements Unbinder {
  public X5WebActivity target;

  /**
   * This field and the next three keep the title_right, back_iv, right_two and right_one views, in
   * that order, for unbind.
   */
  public View view2131297571;

  public View view2131296373;

  public View view2131297333;

  public View view2131297331;

  /**
   * Clickable views use findRequiredView plus castView so the raw View can be stored and given a
   * listener; the others use findRequiredViewAsType, which finds and casts in one step.
   */
  public X5WebActivity_ViewBinding(final X5WebActivity target, View source) {
    this.target = target;

    View view;
    target.wvTask = Utils.findRequiredViewAsType(source, R.id.wv_task, "field 'wvTask'", WebView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.titleCl = Utils.findRequiredViewAsType(source, R.id.title_cl, "field 'titleCl'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", AppCompatTextView.class);
    view2131297571 = view;
    view.setOnClickListener(new X5WebActivityTitleRightClick(this,target));
    target.headNullLL = Utils.findRequiredViewAsType(source, R.id.headNullLL, "field 'headNullLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296373 = view;
    view.setOnClickListener(new X5WebActivityBackClick(this,target));
    view = Utils.findRequiredView(source, R.id.right_two, "field 'rightTwo' and method 'onClick'");
    target.rightTwo = Utils.castView(view, R.id.right_two, "field 'rightTwo'", AppCompatImageView.class);
    view2131297333 = view;
    view.setOnClickListener(new X5WebActivityRightTwoClick(this,target));
    view = Utils.findRequiredView(source, R.id.right_one, "field 'rightOne' and method 'onClick'");
    target.rightOne = Utils.castView(view, R.id.right_one, "field 'rightOne'", AppCompatImageView.class);
    view2131297331 = view;
    view.setOnClickListener(new X5WebActivityRightOneClick(this,target));
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    X5WebActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTask = null;
    target.mPbProgress = null;
    target.titleCl = null;
    target.titleTv = null;
    target.titleRight = null;
    target.headNullLL = null;
    target.backIv = null;
    target.rightTwo = null;
    target.rightOne = null;
    target.searchView = null;

    // Listeners are removed through the kept View references, which still work after the target's
    // own fields have been nulled.
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
