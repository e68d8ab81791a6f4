/*
 * Downloads an image URL with a blocking OkHttp call and decodes the body into a Bitmap, so it
 * must run off the Android main thread.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ImageDownloader {
    public Bitmap downloadBitmap(String url) throws IOException {
        okhttp3.Request req = new okhttp3.Request.Builder().url(url).build();
        try (okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return BitmapFactory.decodeStream(resp.body().byteStream());
        }
    }
}
