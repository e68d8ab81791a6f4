// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.ey): whether bitmaps may be reused (inBitmap, API 11).
package com.amap.api.col.sl3;

import android.os.Build;

public final class ey {
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 11;
    }
}
