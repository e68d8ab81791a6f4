/*
 * Subclass of ek, built with a maximum size, that gives each bitmap a size measure and a key/value
 * hook that files bitmaps into the owner's weak-reference map.
 */
package app.tasks;

import android.graphics.Bitmap;

import com.amap.api.col.sl3.ek;
import com.amap.api.col.sl3.ey;
import com.amap.api.col.sl3.fc;

import java.lang.ref.WeakReference;

public final class BitmapLruCache extends ek {

    public final fc owner;

    public BitmapLruCache(fc owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public final int b(Object value) {
        int s = fc.a((Bitmap) value);
        // A zero measure is raised to 1 so each entry still counts toward the maximum size; for
        // example a bitmap that fc.a measures as 0 reports 1.
        return s == 0 ? 1 : s;
    }

    @Override
    public final void b(Object key, Object value) {
        String urlString = (String) key;
        Bitmap bitmap = (Bitmap) value;
        // The bitmap is stored only when ey.d() holds, the owner's map exists and the bitmap is
        // non-null and not recycled; the WeakReference lets the bitmap still be garbage-collected.
        if (ey.d() && fc.a(owner) != null && bitmap != null && !bitmap.isRecycled()) {
            fc.a(owner).put(urlString, new WeakReference<Bitmap>(bitmap));
        }
    }
}
