/*
 * LRU cache of bitmaps by string key, with each entry weighed in bytes.
 */
package app.util;

import android.graphics.Bitmap;

import android.support.v4.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
    public final ImageLoader imageLoader;

    public BitmapLruCache(ImageLoader imageLoader, int maxSize) {
        super(maxSize);
        this.imageLoader = imageLoader;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Bytes of pixel data, e.g. 400 row bytes × 100 rows = 40000, so maxSize acts as a byte
        // budget.
        return value.getRowBytes() * value.getHeight();
    }
}
