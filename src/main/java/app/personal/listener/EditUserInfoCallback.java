/*
 * Handles the user-detail reply for the profile editing screen. Both paths first check that the
 * activity is not finishing or destroyed, so a late reply leaves a closed screen alone. On success
 * the model is stored on the activity and the screen is drawn from it.
 */
package app.personal.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.personal.EditUserInfoActivity;

import app.net.callback.ApiClient2;
import app.util.ToastUtils;

public class EditUserInfoCallback implements ApiClient2.Callback {
  public final EditUserInfoActivity activity;

  public EditUserInfoCallback(EditUserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void onFail(String errorCode, String errorMessage) {
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      activity.hideLoadingDialog();
    }

  }

  @Override
  public void onSuccess(Object model) {
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      // Stored first, because the checks below and showUserInfo read it back through the accessor.
      EditUserInfoActivity.setUserDetail(activity, (UserDetailModel) model);
      JLog.d("编辑资料 ---- " + new Gson().toJson(model));
      if (EditUserInfoActivity.getUserDetail(activity) != null) {
        JLog.d("编辑资料 ---- " + EditUserInfoActivity.getUserDetail(activity).getWechatId());
      }
      // A model with no user id shows a toast and calls finish; finish only asks the screen to
      // close, so showUserInfo still runs next.
      if (EditUserInfoActivity.getUserDetail(activity) != null && (EditUserInfoActivity.getUserDetail(activity).getUserId() == null)) {
        ToastUtils.showToast("该账号存在异常，请联系管理员处理");
        activity.finish();
      }
      EditUserInfoActivity.showUserInfo(activity);
    }
  }
}
