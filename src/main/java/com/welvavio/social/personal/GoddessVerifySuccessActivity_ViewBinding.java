/*
 * Connects the activity's back view to its click handler. The constructor looks up the view in the
 * source and attaches a listener built from this binding and the target. unbind drops the target,
 * removes the listener and clears the view; a second call throws because target is already null.
 */
package com.welvavio.social.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.personal.listener.VerifySuccessClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

public class GoddessVerifySuccessActivity_ViewBinding implements Unbinder {
  public GoddessVerifySuccessActivity target;

  public View backView;

  @UiThread
  public GoddessVerifySuccessActivity_ViewBinding(final GoddessVerifySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back view, and the description names the handler in the error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new VerifySuccessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
