package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class ImageDownloader {
    /**
     * Returns null if the body is not a decodable image. I/O errors propagate as IOException.
     */
    public Bitmap downloadBitmap(String url) throws IOException {
        m.J req = new m.J.a_2().url(url).build();
        return BitmapFactory.decodeStream(new m.G().a(req).execute().a().byteStream());
    }
}
