package app.util;

import android.graphics.Bitmap;

import b.b.f.j.i_2;

public class BitmapLruCache extends i_2<String, Bitmap> {
    public final ImageLoader imageLoader;

    public BitmapLruCache(ImageLoader imageLoader, int maxSize) {
        super(maxSize);
        this.imageLoader = imageLoader;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
