/*
 * Background thread that downloads the first url and builds a 200-pixel QR code from imageUrl. It
 * merges the two with BitmapUtils.mergeBitmaps and posts the result to the activity's share
 * handler. The message carries what 1, the page callback name under "functionName", and the bitmap
 * in obj, which is the form ImageResultHandler reads.
 */
package app.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import com.welvavio.social.html.X5WebActivity;

import app.util.BitmapUtils;
import app.util.ImageDownloader;
import app.util.QrCodeGenerator;
import app.util.StringUtils;

import java.io.IOException;

public class ImageGenerateThread extends Thread {
    public final X5WebActivity activity;
    public final String imageUrl;
    public final String[] urls;
    public final String functionName;

    public ImageGenerateThread(X5WebActivity x5WebActivity, String[] strArr, String str, String str2) {
        this.activity = x5WebActivity;
        this.urls = strArr;
        this.imageUrl = str;
        this.functionName = str2;
    }

    @Override
    public void run() {
        try {
            // Only urls[0] is used, and both inputs are URL-decoded before use.
            Bitmap downloadBitmap = new ImageDownloader().downloadBitmap(StringUtils.urlDecode(this.urls[0]));
            Bitmap mergeBitmaps = BitmapUtils.mergeBitmaps(downloadBitmap, QrCodeGenerator.createQrBitmap(StringUtils.urlDecode(this.imageUrl), 200));
            Message message = new Message();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("functionName", this.functionName);
            message.setData(bundle);
            message.obj = mergeBitmaps;
            X5WebActivity.getShareHandler(activity).sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
