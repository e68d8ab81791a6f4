/*
 * Binds ThreeFragment's two radio buttons and next button to its fields and attaches a
 * ThreeFragmentClickListener, built from this binding and the fragment, to those three views and
 * to the before button. unbind may run once; it nulls the fragment's fields, detaches all four
 * listeners and throws if called again.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.login.listener.ThreeFragmentClickListener;

import com.welvavio.social.R;


public class ThreeFragment_ViewBinding implements Unbinder {
  public ThreeFragment target;

  public View viewRbMan;

  public View viewRbWoman;

  public View viewButtonNext;

  public View viewButtonBefore;

  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once and reused for the cast, the stored reference and the listener;
    // a missing id throws during binding.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'manRb' and method 'onClick'");
    target.manRb = Utils.castView(view, R.id.rb_man, "field 'manRb'", RadioButton.class);
    viewRbMan = view;
    view.setOnClickListener(new ThreeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'womanRb' and method 'onClick'");
    target.womanRb = Utils.castView(view, R.id.rb_woman, "field 'womanRb'", RadioButton.class);
    viewRbWoman = view;
    view.setOnClickListener(new ThreeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_next, "field 'llNext' and method 'onClick'");
    target.llNext = Utils.castView(view, R.id.button_next, "field 'llNext'", LinearLayout.class);
    viewButtonNext = view;
    view.setOnClickListener(new ThreeFragmentClickListener(this, target));
    // button_before has no fragment field, so viewButtonBefore is the only reference unbind has
    // for clearing its listener.
    view = Utils.findRequiredView(source, R.id.button_before, "method 'onClick'");
    viewButtonBefore = view;
    view.setOnClickListener(new ThreeFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manRb = null;
    target.womanRb = null;
    target.llNext = null;

    viewRbMan.setOnClickListener(null);
    viewRbMan = null;
    viewRbWoman.setOnClickListener(null);
    viewRbWoman = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonBefore.setOnClickListener(null);
    viewButtonBefore = null;
  }
}
