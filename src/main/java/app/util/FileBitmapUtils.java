/*
 * Two helpers: one copies a stream into a file, and one fetches a remote image through Glide as a
 * small bitmap, blocking until it arrives.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.nim.uikit.attachment.JLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileBitmapUtils {
    /**
     * Copies in 2048-byte chunks until read returns -1. The output file is closed in finally on
     * every path, but inputStream is left open for the caller. Errors are printed and then
     * rethrown.
     */
    public static void copyStreamToFile(InputStream inputStream, File outputFile) throws IOException {
        FileOutputStream fos = null;
        try {
            byte[] buffer = new byte[2048];
            fos = new FileOutputStream(outputFile);
            while (true) {
                int numBytes = inputStream.read(buffer);
                if (numBytes <= -1) {
                    break;
                }
                fos.write(buffer, 0, numBytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    public static Bitmap downloadBitmap(Context context, String imageUrl) {
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(imageUrl);
            // get() blocks the calling thread until the 80x80 center-cropped bitmap is ready;
            // Glide throws when this is called on the main thread. Any failure is caught below, so
            // the method returns null.
            return requestBuilder.centerCrop().submit(80, 80).get();
        } catch (Exception e){
            JLog.d("下载图片 ---- " + e.getMessage());
            JLog.d("下载图片 ---- " + "1111");
        }
        return null;
    }
}
