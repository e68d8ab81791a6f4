/*
 * Static helpers that read a video's duration and rotation through MediaMetadataRetriever. They
 * come with small file and number-parsing helpers that swallow their errors and return a fallback
 * value.
 */
package app.gallery.view;

import android.media.MediaMetadataRetriever;

import app.util.Logger;

import java.io.File;
import java.io.IOException;

public class VideoUtils {
    public static long getVideoDuration(String path) {
        long duration = 0l;
        // Returns 0 when the file is missing or the retriever throws, and -1 when the duration tag
        // is absent or not a whole number. Otherwise it returns the duration in milliseconds.
        if (fileExists(path)) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(path);
                    String duration2 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = parseLongOrNegative(duration2);
                } finally {
                    // Release runs in finally, so the retriever is freed even when reading fails.
                    mediaMetadataRetriever.release();
                }
            } catch (Exception e) {
            }
        }
        return duration;
    }

    public static String getVideoRotation(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Logger.info("getVideoInf", "rotation:" + rotationStr);
            // The rotation comes back as the raw metadata string, which may be null. A failure in
            // setDataSource propagates to the caller.
            return rotationStr;
        } finally {
            retriever.release();
        }
    }
    public static boolean fileExists(String path) {
        boolean flag = false;
        try {
            File f = new File(path);
            // Any exception, such as one from a null path, reads as false.
            if (f.exists()) flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    public static float parseFloatOrZero(String s) {
        float value = 0f;
        try {
            // Returns 0 for null or unparseable input.
            value = Float.valueOf(Float.parseFloat(s));
        } catch (Exception e) {
        }
        return value;
    }

    public static long parseLongOrNegative(String s) {
        long value = -1l;
        try {
            // A null or non-numeric string throws NumberFormatException, which leaves -1.
            value = Long.valueOf(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }
}
