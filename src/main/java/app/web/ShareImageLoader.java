/*
 * Worker that downloads item.imageUrl and turns it into a 100×100 thumbnail compressed by
 * BitmapUtils.compressToBytes. It stores the bytes on the ShareInfo and posts the item to the
 * activity's pay handler, in the form WebCallbackHandler reads from obj and passes to WeChatShare.
 */
package app.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.welvavio.social.html.X5WebActivity;

import app.util.BitmapUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareImageLoader implements Runnable {
    public final X5WebActivity activity;
    public final X5WebActivity.ShareInfo item;

    public ShareImageLoader(X5WebActivity x5WebActivity, X5WebActivity.ShareInfo shareInfo) {
        this.activity = x5WebActivity;
        this.item = shareInfo;
    }

    @Override
    public void run() {
        byte[] bArr;
        Bitmap bitmap = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.item.imageUrl).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception ignored) {
        }
        if (bitmap != null) {
            bArr = BitmapUtils.compressToBytes(Bitmap.createScaledBitmap(bitmap, 100, 100, true), 10, true);
            // The original is recycled only after the thumbnail has been compressed, because
            // createScaledBitmap can return the source itself when it is already 100×100.
            bitmap.recycle();
        } else {
            bArr = null;
        }
        this.item.setImageBytes(bArr);
        Message message = new Message();
        message.obj = this.item;
        X5WebActivity.getPayHandler(this.activity).sendMessage(message);
    }
}
