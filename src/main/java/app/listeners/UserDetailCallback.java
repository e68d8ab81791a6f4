/*
 * Handles the user detail reply for the user info page. A failure sets up the pager with 0 and
 * hides the loading dialog. A success stores the model, then closes the page if the user id is
 * missing, or shows a lock dialog if the account is locked. Otherwise it sets up the pager with
 * the user's dynamic count and binds the info. Both paths do nothing once the activity is
 * finishing or destroyed.
 */
package app.listeners;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.NewUserInfoActivity;

import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient2;
import app.util.ToastUtils;

public class UserDetailCallback implements ApiClient2.Callback {

    public final NewUserInfoActivity activity;

    public UserDetailCallback(NewUserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
      // Returning early avoids touching the views of a closing activity.
      if (activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      NewUserInfoActivity.callSetupViewPager(activity, 0);
      activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
      if (activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      UserDetailModel userDetailModel = (UserDetailModel) data;
      // The model is stored first and read back through the getter, so a null reply is stored as
      // null before this method returns.
      NewUserInfoActivity.setUserDetail(activity, userDetailModel);
      if (NewUserInfoActivity.getUserDetail(activity) == null) {
        return;
      }
      // A detail without a user id is treated as an abnormal account: a toast is shown and the
      // page closes.
      if (NewUserInfoActivity.getUserDetail(activity).getUserId() == null) {
        ToastUtils.showToast("该账号存在异常，请联系管理员处理");
        activity.finish();
        return;
      }
      if (NewUserInfoActivity.getUserDetail(activity).isLockStatus()) {
        CenterConfirmDialog lockDialog =
            new CenterConfirmDialog(NewUserInfoActivity.hostContext(activity));
        lockDialog.setMessage("该用户存在违规行为，已被封号");
        lockDialog.setSingleButton(true);
        // Both listeners receive this callback; the key listener consumes back, so only the single
        // button handles leaving the dialog.
        lockDialog.setPositiveButton("知道了", new ActivityFinishListener(this));
        lockDialog.setOnKeyListener(new BackKeyConsumeListener(this));
        lockDialog.show();
        // Reports the shown dialog to the VdsAgent analytics hook after show().
        VdsAgent.showDialog(lockDialog);
      } else {
        NewUserInfoActivity.callSetupViewPager(activity,
            NewUserInfoActivity.getUserDetail(activity).getDynamicNumber());
        NewUserInfoActivity.callBindUserInfo(activity);
      }
    }

  }
