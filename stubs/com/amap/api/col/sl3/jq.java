// Stand-in for an AMap SDK internal (com.amap.api.col.sl3.jq): logs an error caught in a class's method.
package com.amap.api.col.sl3;

import android.util.Log;

public final class jq {
    public static void c(Throwable error, String className, String method) {
        Log.e("AMap", className + "." + method, error);
    }
}
