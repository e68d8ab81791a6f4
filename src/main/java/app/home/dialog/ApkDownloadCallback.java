/*
 * Streams an update package from an OkHttp response into a file in external storage, and reports
 * progress and failure to the update dialog through the dialog's handler.
 * DownloadPermissionConsumer enqueues it, and OkHttp calls onResponse or onFailure on its own
 * worker thread, so the dialog is reached only through handler messages and its static accessors.
 * The target file and both streams live on the dialog: they are set here and read back through
 * those accessors.
 */
package app.home.dialog;

import android.os.Environment;
import android.os.Message;

import com.welvavio.social.home.dialog.UpdateVersionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApkDownloadCallback implements Callback {
    
    /**
     * Kept only to reach the dialog that owns the handler, the file and the streams.
     */
    public final DownloadPermissionConsumer consumer;
    
    public ApkDownloadCallback(DownloadPermissionConsumer consumer) {
        this.consumer = consumer;
    }
    
    @Override
    public void onFailure(Call call, IOException e) {
        // Every failure becomes message code 3 on the dialog's handler. The exception is never
        // read, so null is accepted, as onResponse passes for error answers.
        UpdateVersionDialog.getHandler(consumer.dialog).sendEmptyMessage(3);
    }
    
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // an error answer (404, 500 ...) carries no package: the download failed
        if (response == null || !response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        
        //存储卡已挂载且可操作
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            UpdateVersionDialog.setDownloadFile(consumer.dialog, new File(Environment.getExternalStorageDirectory().getPath(), "jpark.apk"));
            if (UpdateVersionDialog.getDownloadFile(consumer.dialog).exists()) {
                UpdateVersionDialog.getDownloadFile(consumer.dialog).delete();//有就删除
            }
            try {
                UpdateVersionDialog.getDownloadFile(consumer.dialog).createNewFile();//创建新文件
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                UpdateVersionDialog.setInputStream(consumer.dialog, response.body().byteStream());
                UpdateVersionDialog.setOutputStream(consumer.dialog, new FileOutputStream(UpdateVersionDialog.getDownloadFile(consumer.dialog)));
                byte[] buffer = new byte[1024 * 8];
                int len;
                int total = 0;
                // Held as a double so total / sum divides in floating point. contentLength is -1
                // when no length is sent, and the check below then skips progress messages.
                double sum = response.body().contentLength();
                while ((len = UpdateVersionDialog.getInputStream(consumer.dialog).read(buffer)) != -1) {
                    total += len;
                    if (sum > 0) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        // For example, 8192 bytes read of 32768 gives 0.25, which goes to
                        // toPercent and is sent as arg1 of message code 2.
                        msg.arg1 = UpdateVersionDialog.toPercent(total / sum);
                        UpdateVersionDialog.getHandler(consumer.dialog).sendMessage(msg);
                    }
                    UpdateVersionDialog.getOutputStream(consumer.dialog).write(buffer, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Either stream may still be null if the failure came before it was opened, hence
                // both checks.
                if (UpdateVersionDialog.getInputStream(consumer.dialog) != null) {
                    try {
                        UpdateVersionDialog.getInputStream(consumer.dialog).close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (UpdateVersionDialog.getOutputStream(consumer.dialog) != null) {
                    try {
                        UpdateVersionDialog.getOutputStream(consumer.dialog).close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                UpdateVersionDialog.getDownloadFile(consumer.dialog).delete();//删除下载了一半的文件
                onFailure(call, e);
            }
        }
    }
}
