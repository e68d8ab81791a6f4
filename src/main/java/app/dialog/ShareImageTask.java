/*
 * Runs after the share card has had time to lay out. It captures the GoodsShareDialog container,
 * then either reports failure or saves the image and opens a DayShareDialog. Both paths close the
 * loading indicator and the card dialog.
 */
package app.dialog;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.welvavio.social.utils.dialog.DayShareDialog;

import app.util.ImageSaver;
import app.util.LoadingDialog;
import app.util.StringUtils;
import app.util.ToastUtils;

public class ShareImageTask implements Runnable
{
    public final GoodsShareDialog dialog;
    public final JsonObject data;

    public ShareImageTask(GoodsShareDialog dialog, JsonObject data)
    {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void run()
    {
        // A null bitmap means the container could not be captured, for example because it has zero
        // size.
        Bitmap bitmap = dialog.captureView(dialog.container);
        if (bitmap == null)
        {
            ToastUtils.showToast("生成图片出错");
            LoadingDialog.dismiss(dialog.activity);
            dialog.dismiss();
        }
        else
        {
            ImageSaver.requestSaveImage(dialog.activity, bitmap, dialog.callback);
            LoadingDialog.dismiss(dialog.activity);
            dialog.dismiss();
            dialog.shareDialog = new DayShareDialog(dialog.activity);
            // Requires a dailyShareQRCode key in data; the value is URL-decoded once before being
            // shown.
            dialog.shareDialog.showDialog(StringUtils.urlDecode(
                    data.get("dailyShareQRCode").getAsString()));
        }
    }
}
