package app.login.listener;

import app.util.AppUtils;

import com.welvavio.social.login.VerCodeActivity;

import f.o.a.a_2;

public class VerCodeTextWatcher implements a_2.a_3 {
  public final VerCodeActivity activity;

  public VerCodeTextWatcher(VerCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(CharSequence s, int start, int before, int count) {

  }

  /**
   * The whole text is submitted as the code, then the keyboard over the code input is hidden.
   */
  @Override
  public void a(CharSequence s) {
    String verCode = s.toString();
    VerCodeActivity.submitCodeOf(activity, verCode);
    AppUtils.hideSoftKeyboard(activity.verCodeInput, VerCodeActivity.getContextFrom(activity));
  }
}
