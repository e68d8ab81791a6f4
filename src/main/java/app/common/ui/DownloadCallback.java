package app.common.ui;

import android.view.View;

import com.welvavio.social.dialog.UpdateDialog;

import app.net.callback2.ProgressCallback;

import java.io.File;

/**
 * Shows the download's progress in the update dialog and installs the package when it is saved.
 * Progress may arrive off the main thread, so each change is handed to the activity's thread.
 */
public class DownloadCallback implements ProgressCallback {
    public final UpdateDialog dialog;
    public final String savePath;

    public DownloadCallback(UpdateDialog dialog, String savePath) {
        this.dialog = dialog;
        this.savePath = savePath;
    }

    @Override
    public void onStart() {
        UpdateDialog.setDownloading(dialog, true);
        UpdateDialog.getActivity(dialog).runOnUiThread(() -> {
            dialog.mLayoutUpdate.setVisibility(View.GONE);
            dialog.mLayoutProgress.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onProgress(int progress) {
        UpdateDialog.getActivity(dialog).runOnUiThread(() -> {
            dialog.mUpdateProgressBar.setProgress(progress);
            dialog.mUpdateProcess.setText(progress + "%");
        });
    }

    @Override
    public void onFinish() {
        UpdateDialog.getActivity(dialog).runOnUiThread(() -> {
            UpdateDialog.setDownloading(dialog, false);
            UpdateDialog.setApkFile(dialog, new File(savePath));
            UpdateDialog.startInstall(dialog);
        });
    }
}
