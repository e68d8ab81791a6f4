/*
 * Permission callback for CompleteInfoActivity. When permission is granted it shows a
 * CompleteInfoDialog for the stored position, and when refused it shows the no-permission toast.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.dialog.CompleteInfoDialog;
import com.welvavio.social.home.CompleteInfoActivity;

import app.util.PermissionRequester;

/**
 * 完善信息结果监听器
 */
public class CompleteInfoResultListener implements PermissionRequester.PermissionCallback {
    public final CompleteInfoActivity activity;
    public final int position;

    public CompleteInfoResultListener(CompleteInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        CompleteInfoDialog dialog = new CompleteInfoDialog(CompleteInfoActivity.getDialogContext(activity), position);
        // The dialog listener keeps this object so it can later read both the activity and the
        // position.
        dialog.setListener(new CompleteInfoDialogListener(this));
        dialog.show();
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(CompleteInfoActivity.getToastContext(activity), activity.getString(R.string.no_permission));
    }
}
