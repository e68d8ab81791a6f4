/*
 * Main-thread side of image generation. It takes a message with what 1, a "functionName" bundle
 * entry and a Bitmap in obj, and asks ImageSaver to save the bitmap; ImageResultCallback then
 * reports the save result to the page.
 */
package app.web;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.welvavio.social.html.X5WebActivity;

import app.util.ImageSaver;
import app.util.JsBridge;
import app.util.ToastUtils;

public class ImageResultHandler extends Handler {
    public final X5WebActivity activity;

    public ImageResultHandler(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            String string = message.getData().getString("functionName");
            Bitmap bitmap = (Bitmap) message.obj;
            // A null bitmap skips saving: the page is told of failure right away and a toast says
            // that image generation failed. Other what values are ignored.
            if (bitmap != null) {
                ImageSaver.requestSaveImage(activity, bitmap, new ImageResultCallback(this, string));
                return;
            }
            JsBridge.sendFailure(string, this.activity.wvTask);
            ToastUtils.showToast("生成图片出错");
        }
    }
}
