package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where a downloaded update package is saved: the app's own download folder.
 */
public class StorageUtil {

    public static String getSavePath(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "social.apk").getPath();
    }
}
