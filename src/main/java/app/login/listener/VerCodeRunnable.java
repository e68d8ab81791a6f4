/*
 * A runnable, meant to be posted and run later, that asks AppUtils to show the soft keyboard for
 * the verification code input.
 */
package app.login.listener;

import app.util.AppUtils;

import com.welvavio.social.login.VerCodeActivity;

public class VerCodeRunnable implements Runnable {
  public final VerCodeActivity activity;

  public VerCodeRunnable(VerCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AppUtils.showSoftKeyboardDelayed(activity, activity.verCodeInput);
  }
}
