/*
 * Confirm handler for the remove-from-black-list dialog. It holds the activity, the selected user
 * and the dialog. On confirmation it asks the NIM FriendService to unblock that account and hands
 * itself to RemoveBlackCallback, so the callback can reach all three objects.
 */
package app.blacklist;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.welvavio.social.im.view.BlackListActivity;

import app.common.ui.CenterConfirmDialog;

public class RemoveBlackAction implements CenterConfirmDialog.ConfirmListener {

    public final BlackListActivity activity;
    public final UserInfo info;
    public final CenterConfirmDialog dialog;

    public RemoveBlackAction(BlackListActivity blackListActivity, UserInfo info,
            CenterConfirmDialog confirmDialog) {
        activity = blackListActivity;
        this.info = info;
        dialog = confirmDialog;
    }

    @Override
    public void onConfirm() {
        // The activity's removeFromBlackList runs first, before the service request is issued.
        // Both calls get the same account taken from info.
        activity.removeFromBlackList(activity, info.getAccount());
        NIMClient.getService(FriendService.class)
                .removeFromBlackList(info.getAccount())
                .setCallback(new RemoveBlackCallback(this));
    }
}
