package com.welvavio.social.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.login.listener.GuideSkipClickListener;
import app.login.listener.GuideStartClickListener;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View viewSkip;

  public View viewStart;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_guide_indicator, "field 'llIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guide_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_guide_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new GuideStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_guide_skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new GuideSkipClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.llIndicator = null;
    target.tvStart = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
