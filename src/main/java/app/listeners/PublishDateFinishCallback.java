/*
 * Cancel action of a confirmation on the publish screen: resets the saved publish_date preference
 * to an empty string, closes the dialog, then finishes the activity.
 */
package app.listeners;

import com.welvavio.social.home.PublishDateActivity;

import app.common.ui.CenterConfirmDialog;
import app.util.UserPrefs;

public class PublishDateFinishCallback implements CenterConfirmDialog.CancelListener {
    public final PublishDateActivity activity;
    public final CenterConfirmDialog dialog;

    public PublishDateFinishCallback(PublishDateActivity activity, CenterConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        UserPrefs.peekInstance().putString("publish_date", "");
        dialog.dismiss();
        activity.finish();
    }
}
