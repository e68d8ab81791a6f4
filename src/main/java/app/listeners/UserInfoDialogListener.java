/*
 * Confirm handler for NewUserInfoActivity's unfollow dialog. It sends a follow request with type 2
 * for the displayed user's id, then dismisses the unfollow dialog if it is showing. Cancel and
 * close do nothing.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;

import app.home.dialog.CommonDialog;

public class UserInfoDialogListener implements CommonDialog.CommonDialogListener {
    public final NewUserInfoActivity activity;

    public UserInfoDialogListener(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        NewUserInfoActivity.callRequestFollow(activity, NewUserInfoActivity.getUserDetail(activity).getUserId(), 2);
        if (NewUserInfoActivity.getUnfollowDialog(activity) != null && NewUserInfoActivity.getUnfollowDialog(activity).isShowing()) {
            NewUserInfoActivity.getUnfollowDialog(activity).dismiss();
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
