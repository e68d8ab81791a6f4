/*
 * Stores the base-info model from the verification request on the profile editing activity and
 * logs it as JSON; a failed request changes nothing.
 */
package app.personal.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.personal.EditUserInfoActivity;

import app.net.callback.ApiClient2;

public class GoddessVerifyCallback implements ApiClient2.Callback {
  public final EditUserInfoActivity activity;

  public GoddessVerifyCallback(EditUserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void onFail(String errorCode, String errorMessage) {
  }

  @Override
  public void onSuccess(Object model) {
    // The cast expects an EditBaseInfo; a reply of any other type throws ClassCastException here.
    EditUserInfoActivity.setEditBaseInfo(activity, (EditBaseInfo) model);
    JLog.d("女神认证 ---- " + new Gson().toJson(model));
  }
}
