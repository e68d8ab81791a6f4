/*
 * Result handler for the code verification request. Success opens SexActivity, and failure shows
 * the returned error message as a toast.
 */
package app.login.listener;

import android.content.Intent;

import app.net.callback.ApiClient2;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.login.SexActivity;
import com.welvavio.social.login.VerCodeActivity;

public class VerifySuccessCallback implements ApiClient2.Callback {
  public final VerCodeActivity activity;
  public final String verification;

  public VerifySuccessCallback(VerCodeActivity activity, String verification) {
    this.activity = activity;
    this.verification = verification;
  }

  @Override
  public void onSuccess(Object entity) {
    Intent intent = new Intent(VerCodeActivity.getActivityContext(activity), SexActivity.class);
    // The phone number and verification extras are added only when they are non-null, so either
    // may be absent on the next screen. type is always "4".
    if (VerCodeActivity.getPhone(activity) != null) {
      intent.putExtra("phone_number", VerCodeActivity.getPhone(activity));
    }
    if (null != verification) {
      intent.putExtra("verification", verification);
    }
    intent.putExtra("type", "4");
    activity.startActivity(intent);
  }

  @Override
  public void onFail(String aCode, String aErrorMsg) {
    ToastHelper.showToast(VerCodeActivity.getHostContext(activity), aErrorMsg);
  }
}
