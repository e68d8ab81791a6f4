/*
 * Encodes text as a square QR code bitmap with ZXing, either plain or with a logo pasted in the
 * center. Both methods encode with UTF-8, the highest error correction level and a one-module
 * margin, then turn each matrix cell into an opaque black or white ARGB pixel. The logo variant
 * overwrites a central square with the scaled logo. logoSize is static and set by each logo call,
 * so it is shared state.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * Half the side of the central logo square in pixels. createQrBitmapWithLogo overwrites it
     * with size / 10 before use, so all callers share the last value set.
     */
    public static int logoSize = 50;

    // 无中心logo
    public static Bitmap createQrBitmap(String content, int size) {
        try {

            Hashtable hints = new Hashtable();
            hints.put( EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put( EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // MARGIN is counted in modules, so a one-module quiet zone surrounds the code.
            hints.put( EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size, size, hints);
            // Row-major buffer: pixel (x, y) sits at y * size + x, so (3, 2) with size 100 is
            // index 203.
            int[] pixels = new int[size * size];

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if ( bitMatrix.get( x, y) ) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }

                }
            }

            // ARGB_8888 keeps the full alpha and color values written above, and setPixels copies
            // the buffer with stride size starting at the top left.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,
                0,
                size,
                0,
                0,
                size,
                size);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so callers must handle null.
        return null;
    }

    // 有中心logo
    public static Bitmap createQrBitmapWithLogo(String content, int size, Bitmap logo) {

        try {
            // Example: size 500 gives logoSize 50, so the logo fills a 100 pixel square around the
            // center.
            logoSize = size / 10;
            Hashtable hints = new Hashtable();
            hints.put( EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets about 30 percent of the code be lost and still decode, which leaves
            // room for the logo square.
            hints.put( EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put( EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size, size, hints);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Center of the matrix, whose side equals size when size is large enough for the
            // encoded content.
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // The scale factors bring the logo to 2 * logoSize on each side: a 200 by 200 logo
            // with logoSize 50 scales by 0.5 to 100 by 100.
            float sx = (float) 2 * logoSize / logo.getWidth();
            float sy = (float) 2 * logoSize / logo.getHeight();
            m.setScale(sx, sy);
            //设置缩放信息
            //将logo图片按martix设置的信息缩放
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            int[] pixels = new int[size * size];

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {

                    // The bounds are strict. With halfW 250 and logoSize 50, x runs from 201 to
                    // 299, and x - halfW + logoSize maps that to logo columns 1 to 99, inside the
                    // 100 pixel scaled logo.
                    if ((x > halfW - logoSize && x < halfW + logoSize)
                        && (y > halfH - logoSize && y < halfH + logoSize)) {
                        //该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[y * size + x] = logo.getPixel(x - halfW + logoSize, y - halfH + logoSize);


                    } else {

                        // Outside the logo square each cell becomes black or white, as in
                        // createQrBitmap.
                        if ( bitMatrix.get( x, y) ) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,
                0,
                size,
                0,
                0,
                size,
                size);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
