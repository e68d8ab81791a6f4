package app.client.core.picker.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The file a camera capture is written to: a photo for select type 0, a video otherwise.
 */
public class TempFileUtils {
    public static File createTmpFile(Context context, int selectType) throws IOException {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, "capture_" + System.currentTimeMillis() + (selectType == 0 ? ".jpg" : ".mp4"));
        file.createNewFile();
        return file;
    }
}
