/*
 * Answers an update dialog's storage permission request. On success it starts that dialog's
 * download; on refusal it shows a toast on the dialog's activity and downloads nothing.
 */
package app.common.ui;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.dialog.UpdateDialog;

import app.util.PermissionRequester;

/**
 * Storage permission for the update: granted starts the download.
 */
public class PermissionCallback implements PermissionRequester.PermissionCallback {
    public final UpdateDialog dialog;

    public PermissionCallback(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        UpdateDialog.startDownload(dialog);
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(UpdateDialog.getActivity(dialog), "需要存储权限才能下载新版本");
    }
}
