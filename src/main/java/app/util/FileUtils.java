/*
 * File and bitmap helpers: picking a cache directory, writing a Bitmap as PNG or as a JPEG shrunk
 * under a size cap, deleting single files or directory contents recursively, and checking which
 * activity is on top. The bitmap writers open their own streams and report failure by logging or
 * by returning false, never by throwing.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class FileUtils {
    /**
     * 获取本地缓存目录
     */
    public static String getCacheDirPath(Context context) {
        // When external storage is mounted, prefers the app's external cache dir and otherwise
        // builds a path under the external storage root. If that directory cannot be created, it
        // uses the storage root itself. Without mounted storage it uses the internal cache dir.
        String result;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                result = cacheDir.getPath();
            } else {
                result = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/cache";
            }

            File rootFile = new File(result);
            if (!rootFile.exists() && !rootFile.mkdirs()) {
                result = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            result = context.getCacheDir().getPath();
        }
        return result;
    }

    /**
     * 保存Bitmap为PNG
     */
    public static void saveBitmapAsPng(Bitmap bitmap, String filePath) {
        File imgFile = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            // Quality 100 has no effect for PNG, which is lossless.
            boolean bitmapStatus = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            if (bitmapStatus) {
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean saveBitmapSafely(Bitmap bitmap, String filePath) {
        try {
            // Turns any exception from compressBitmapToFile into a false result.
            return compressBitmapToFile(bitmap, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true, 否则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Directories and missing paths return false without touching anything.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 压缩图片
     */
    public static boolean compressBitmapToFile(Bitmap bitmap, String postPath) {
        // Encodes once at quality 100, then re-encodes at 90, 80, 70 and so on while the result is
        // over 2000 KB. Sizes are whole KB, so 2000.9 KB already passes. Example: 5000 KB at 100
        // leads to a try at 90, and if that gives 2500 KB, a third try at 80.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        Logger.error("[social]", "==============准备压缩===" + baos.toByteArray().length / 1024);

        int options = 90;
        while (baos.toByteArray().length / 1024 > 2000) {
            Logger.error("[social]", "==============压缩中===" + baos.toByteArray().length / 1024);
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        Logger.error("[social]", "==============压缩完成===" + baos.toByteArray().length / 1024);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        int length = 0;
        byte[] bytes = new byte[10240];

        // Copies the final bytes to postPath in 10240-byte chunks. Returns true only when every
        // byte was written, and false with a log line if opening or writing fails.
        try (FileOutputStream os = new FileOutputStream(postPath)) {
            while ((length = isBm.read(bytes)) != -1) {
                os.write(bytes, 0, length);
            }
            return true;
        } catch (Exception e) {
            Logger.error("[social]", "==============压缩完成===" + e.getMessage());
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dirPath 要删除的目录的文件路径
     * @return 目录删除成功返回true, 否则返回false
     */
    public static boolean deleteDirectory(String dirPath) {
        // 如果dirPath不以文件分隔符结尾, 自动添加文件分隔符
        if (!dirPath.endsWith(File.separator))
            dirPath = dirPath + File.separator;

        // The separator appended above makes the path name a directory; a missing path or a plain
        // file returns false.
        File dirFile = new File(dirPath);
        // 如果dir对应的文件不存在, 或者不是一个目录, 则退出
        if (!dirFile.exists() || !dirFile.isDirectory())
            return false;

        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error, which is reported as false.
        if (files == null)
            return false;
        // Files go through deleteFile and subdirectories recurse, and the first failure stops the
        // loop. An empty directory skips the loop and returns true.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }

        if (!flag)
            return false;

        return true;
    }

    public static boolean isTopActivity(Activity activity, String className) {
        if (activity == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for only the most recent task, and since API 21 it lists only
        // the caller's own tasks. A match needs the fully qualified class name.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (runningTaskInfo != null && runningTaskInfo.size() > 0) {
            ComponentName topActivity = runningTaskInfo.get(0).topActivity;
            return className.equals(topActivity.getClassName());
        }
        return false;
    }
}
