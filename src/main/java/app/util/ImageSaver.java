/*
 * Saves a bitmap into the device's public image gallery after asking for storage permissions.
 * requestSaveImage only requests read and write external storage through RxPermissions and passes
 * activity, bitmap and callback to PermissionResultConsumer. saveImageToGallery does the disk
 * work: it writes a JPEG into a "vmall" folder under the public Pictures directory, inserts it
 * into MediaStore, broadcasts a media scan and then deletes the written file.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.permission.RxPermissions;

public class ImageSaver {

    /**
     * 保存原图到系统相册
     * @param activity 必须是{@link FragmentActivity}
     * @param bitmap 要保存的图片
     */
    @SuppressLint("CheckResult")
    public static void requestSaveImage(Activity activity, Bitmap bitmap) {
        requestSaveImage(activity, bitmap, null);
    }

    /**
     * 保存原图到系统相册
     * @param activity 必须是{@link FragmentActivity}
     * @param bitmap 要保存的图片
     * @param callback 保存完成回调，可以为null
     */
    @SuppressLint("CheckResult")
    public static void requestSaveImage(Activity activity, Bitmap bitmap, SaveCallback callback) {
        // The cast throws ClassCastException unless activity is a FragmentActivity; this method
        // writes nothing itself and only hands the permission result, bitmap and callback to the
        // consumer.
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(activity, bitmap, callback));
    }


    public interface SaveCallback {
        void onSuccess();
        void onFailure();
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "vmall");
        // The trailing slash lets dirName + fileName below form the full path passed to
        // insertImage.
        String dirName = root.getAbsolutePath() + "/";
        File file = new File(dirName);
        if (!file.exists()) {
            file.mkdir();
        }
        //文件名为时间
        String fileName = System.currentTimeMillis() + ".jpg";
        // The file is named by the current millisecond count, so two saves in the same millisecond
        // write to the same file.
        File file2 = new File(dirName, fileName);
        FileOutputStream out = null;
        try {
            // 获取SDCard指定目录下
            out = new FileOutputStream(file2);
            // Quality 100 is the highest JPEG setting; the stream is flushed and closed so the
            // bytes reach the file before insertImage reads it by path.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("保存图片失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }

        try {
            String galleryPath = dirName + fileName;
            MediaStore.Images.Media.insertImage(context.getContentResolver(), galleryPath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast("保存图片失败");
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file2));
        context.sendBroadcast(intent);

        //及时删除缓存文件
        if(file2.exists()){
            // Removes the JPEG written above once it has been handed to MediaStore and the scan
            // request is sent.
            file2.delete();
        }
    }

}
