/*
 * Bundles what image loading needs: the context, a Handler, the app cache directory, a five-thread
 * pool and an in-memory bitmap cache.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    public ExecutorService executor ;
    public Context context ;
    public Handler handler ;
    public android.support.v4.util.LruCache<String, Bitmap> memoryCache ;
    public File cacheDir ;
    public ImageLoader(Context context, Handler handler) {
        this.context = context ;
        this.handler = handler ;
        cacheDir = context.getCacheDir() ;
        executor = Executors.newFixedThreadPool(5);
        // One eighth of the heap limit, counted in bytes to match BitmapLruCache.sizeOf; e.g. a
        // 256 MB limit gives a 32 MB cache.
        final int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 8);
        memoryCache = new BitmapLruCache(this,cacheSize) ;
    }
}
