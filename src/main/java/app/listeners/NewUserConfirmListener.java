/*
 * Pay-dialog listener whose confirm re-requests the pay config with the stored index, title and
 * message, then dismisses the dialog; cancel and close do nothing.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;

import app.home.dialog.CommonDialog;

public class NewUserConfirmListener implements CommonDialog.CommonDialogListener {
    public final NewUserInfoActivity activity;
    public final int index;
    public final String title;
    public final String message;

    public NewUserConfirmListener(NewUserInfoActivity activity, int index, String title, String message) {

        this.activity = activity;
        this.index = index;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        // The fields are the ones given at construction, so each listener instance replays its own
        // request.
        activity.requestPayConfig(index,title,message);
        NewUserInfoActivity.getPayDialog(activity).dismiss();

    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
