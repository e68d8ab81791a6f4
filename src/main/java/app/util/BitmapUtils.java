package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the share screens: a view drawn into a bitmap, a poster with its QR code, and
 * the JPEG bytes a WeChat thumbnail carries.
 */
public class BitmapUtils {

    /** JPEG bytes of the bitmap at the given quality; recycle frees the bitmap afterwards. */
    public static byte[] compressToBytes(Bitmap bitmap, int quality, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static byte[] compressBitmap(Bitmap bitmap, int quality, boolean recycle) {
        return compressToBytes(bitmap, quality, recycle);
    }

    /** Draws the view as it is laid out now. */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureBitmap(View view) {
        return createBitmapFromView(view);
    }

    /** The poster with the QR code drawn at its bottom right corner. */
    public static Bitmap mergeBitmaps(Bitmap poster, Bitmap qrCode) {
        Bitmap merged = poster.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(qrCode, merged.getWidth() - qrCode.getWidth(), merged.getHeight() - qrCode.getHeight(), null);
        return merged;
    }
}
