/*
 * Ends an avatar save: success reloads the head picture for the stored phone, hides the loading
 * dialog and posts an event; failure only hides the dialog.
 */
package app.personal.listener;

import com.welvavio.social.personal.MyHeadActivity;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import org.greenrobot.eventbus.EventBus;

public class MyHeadSaveCallback implements ApiClient2.Callback {
  public final MyHeadActivity activity;

  public final String phone;

  public MyHeadSaveCallback(MyHeadActivity activity, String phone) {
    this.activity = activity;
    this.phone = phone;
  }

  @Override
  public void onFail(String errorCode, String errorMessage) {
    activity.hideLoadingDialog();
  }

  @Override
  public void onSuccess(Object model) {
    MyHeadActivity.loadHeadPicFor(activity, phone);
    activity.hideLoadingDialog();
    // Subscribers on the default EventBus receive a MessageBean holding the exact string
    // "edit_success" and must match it exactly.
    EventBus.getDefault().post(new MessageBean("edit_success"));
  }
}
