/*
 * Logs out through the LoginApi when one is handed over; when it is missing, CallbackHelper
 * discards this callback instead.
 */
package app.personal.listener;

import com.welvavio.social.personal.SettingActivity;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;

public class SettingLogoutCallback implements ResultCallback<LoginApi> {
  public final SettingActivity activity;

  public SettingLogoutCallback(SettingActivity target) {
    this.activity = target;
  }

  @Override
  public void onResult(LoginApi loginApi) {
    loginApi.logout();
  }

  @Override
  public void onMissing() {
    CallbackHelper.discard(this);
  }
}
