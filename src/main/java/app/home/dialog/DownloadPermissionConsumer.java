/*
 * Receives the result of a permission request as a Boolean. True shows the download status row,
 * builds an OkHttp request for the upgrade model's URL, stores the call on the dialog and enqueues
 * it with an ApkDownloadCallback. False only shows a toast asking the user to enable the
 * permission.
 */
package app.home.dialog;

import android.view.View;

import com.welvavio.social.home.dialog.UpdateVersionDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadPermissionConsumer implements Consumer<Boolean> {
    
    public final UpdateVersionDialog dialog;
    
    
    public DownloadPermissionConsumer(UpdateVersionDialog updateVersionDialog) {
        this.dialog = updateVersionDialog;
    }
    
    @Override
    public void accept(Boolean b) {
        if (b) {
            dialog.mLlDownloadStatus.setVisibility(View.VISIBLE);
            // A new client is built for each accepted request.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(dialog.upgradeModel.url)
                    .build();
            UpdateVersionDialog.setDownloadCall(dialog, client.newCall(request));
            UpdateVersionDialog.getDownloadCall(dialog).enqueue(new ApkDownloadCallback(this));
        } else {
            ToastUtils.showToast("请开启相应权限");
        }
    }
}
