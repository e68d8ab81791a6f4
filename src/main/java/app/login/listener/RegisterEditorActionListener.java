/*
 * Hides the soft keyboard when an editor on the registration screen reports IME_NULL, which the
 * framework sends when Enter is pressed.
 */
package app.login.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welvavio.social.login.RegisterDetailActivity;

public class RegisterEditorActionListener implements TextView.OnEditorActionListener {

  public final RegisterDetailActivity activity;

  public RegisterEditorActionListener(RegisterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

    if (actionId == EditorInfo.IME_NULL) {
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null)
      {
        // The decor view's token names the activity window, so this works whichever field has
        // focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),0);
      }
      // Returning true consumes the event; any other action id returns false, so the default
      // handling goes on.
      return true;
    }

    return false;
  }
}
