/*
 * On confirm, asks the activity to remove the relation with the user whose detail is current when
 * the button is pressed, not when the dialog was built. Cancel and close leave the relation
 * unchanged.
 */
package lib.app.core.home;

import app.home.dialog.CommonDialog;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Confirms the unfollow.
 */
public class UnfollowConfirmListener implements CommonDialog.CommonDialogListener {
    public final UserInfoActivity activity;

    public UnfollowConfirmListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        UserInfoActivity.callRequestRemoveRelation(activity, UserInfoActivity.getCurrentDetail(activity).getUserId());
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }
}
