/*
 * Reacts to the verification code field. Per-character changes are ignored; once the whole code is
 * entered, it is submitted and the soft keyboard is hidden.
 */
package app.login.listener;

import app.util.AppUtils;

import com.welvavio.social.login.VerCodeActivity;

import com.jkb.vcedittext.VerificationAction;

public class VerCodeTextWatcher implements VerificationAction.OnVerificationCodeChangedListener {
  public final VerCodeActivity activity;

  public VerCodeTextWatcher(VerCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void onInputCompleted(CharSequence s) {
    // The code is submitted before the keyboard is hidden.
    String verCode = s.toString();
    VerCodeActivity.submitCode(activity, verCode);
    AppUtils.hideSoftKeyboard(activity.verCodeInput, VerCodeActivity.getContextFrom(activity));
  }
}
