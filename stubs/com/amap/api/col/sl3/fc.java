// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.fc): the tile bitmap cache; it keeps weak references to
// bitmaps that left the cache so they can be reused.
package com.amap.api.col.sl3;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class fc {
    private final Map<String, WeakReference<Bitmap>> reusable = new HashMap<>();

    public static int a(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    public static Map<String, WeakReference<Bitmap>> a(fc cache) {
        return cache.reusable;
    }
}
