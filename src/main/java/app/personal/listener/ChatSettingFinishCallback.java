/*
 * Ends a chat-setting save. On success it hides the activity's dialog and closes the screen. On
 * failure it hides the dialog and passes the error code and message to ApiRequests.showError.
 */
package app.personal.listener;

import app.net.callback.ApiRequests;

import com.welvavio.social.personal.ChatSettingActivity;

public class ChatSettingFinishCallback implements ApiRequests.ResultCallback {
    public final ChatSettingActivity activity;

    public ChatSettingFinishCallback(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The dialog is hidden before finish is called, so it is taken down while the activity is
        // still running.
        ChatSettingActivity.hideDialog(activity);
        activity.finish();
    }

    @Override
    public void onFail(String code, String msg) {
        // The dialog is hidden here, and the screen stays open.
        ChatSettingActivity.hideDialog(activity);
        ApiRequests.showError(code, msg);
    }
}
