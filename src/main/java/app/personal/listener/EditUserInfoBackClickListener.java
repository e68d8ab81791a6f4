/*
 * Click handler for a back button on the edit-profile screen: it reports the click to the
 * GrowingIO VdsAgent and then finishes the activity.
 */
package app.personal.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.personal.EditUserInfoActivity;

public class EditUserInfoBackClickListener implements View.OnClickListener {
  public final EditUserInfoActivity activity;

  public EditUserInfoBackClickListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    // Called before finish so the click is reported while the activity is still open.
    VdsAgent.onClick(this, v);
    activity.finish();
  }
}
