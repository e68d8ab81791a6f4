/*
 * Picks a directory path for the app's files: the canonical external cache dir when the context
 * reports one, otherwise the external storage root joined with the package name.
 */
package app.im.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.IOException;

public class CacheDirUtils {


    /**
     * 存放该app网易云的文件
     */
    public static String getCacheDir(Context context) {
        String cacheDir = null;
        try {
            if (context.getExternalCacheDir() != null)
                cacheDir = context.getExternalCacheDir().getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(cacheDir)) {
            // The fallback reads the package name from ImContext, not from the argument, so
            // ImContext.setContext must have run first.
            cacheDir = Environment.getExternalStorageDirectory() + "/" + ImContext.getContext().getPackageName();
        }
        return cacheDir;
    }
}
