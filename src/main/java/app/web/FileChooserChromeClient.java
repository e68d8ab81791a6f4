/*
 * Connects a web page's file inputs to the device camera or image picker, and shows page load
 * progress on a progress bar. onShowFileChooser stores the page's callback, then either shows an
 * action sheet (when camera permission is held) or asks for that permission. ImageChooserCallback
 * starts a camera or picker activity with request code 10003, and the host activity must pass that
 * result to handleActivityResult, which hands the Uri back to the page and clears the callback.
 * photoPath is shared state: the camera path writes the file Uri it created there, and
 * handleActivityResult falls back to it when the result carries no data.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.common.ui.ActionSheet;
import app.util.PrefKeys;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import pub.devrel.easypermissions.EasyPermissions;

public class FileChooserChromeClient extends WebChromeClient {

    public Activity activity;
    public ProgressBar progressBar;      // 进度条
    public ValueCallback<Uri> uriCallback;         // Android 5.0以下版本，文件上传回调
    /**
     * Holds the page's pending request from onShowFileChooser until handleActivityResult answers
     * it; null means nothing is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;  // Android 5.0以上版本，文件上传回调

    /**
     * A "file:"-prefixed absolute path to the most recent camera output file, set by
     * ImageChooserCallback before the camera starts; it is returned when the camera result carries
     * no intent data.
     */
    public String photoPath;

    public FileChooserChromeClient(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * These static accessors let ImageChooserCallback read and write this client's activity and
     * photoPath, and create image files.
     */
    public static Activity getActivity(FileChooserChromeClient client) {
        return client.activity;
    }

    public static File obtainImageFile(FileChooserChromeClient client) throws IOException {
        return client.createImageFile();
    }

    public static String getPhotoPath(FileChooserChromeClient client) {
        return client.photoPath;
    }

    public static String setPhotoPath(FileChooserChromeClient client, String photoPath) {
        client.photoPath = photoPath;
        return photoPath;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The VdsAgent start and end calls wrap the whole handler, so they must stay the first and
        // last statements.
        VdsAgent.onProgressChangedStart(view, newProgress);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            // Only INVISIBLE is switched back to VISIBLE, so once a finished load has set the bar
            // to GONE, later loads still update its value but leave it hidden.
            if (View.INVISIBLE == progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
        VdsAgent.onProgressChangedEnd(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    // Android 5.0++ 上传文件回调
    @Override
    public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A request that is still pending is answered with null first, so the page is not left
        // waiting when a new chooser opens before the previous one has returned.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        if (EasyPermissions.hasPermissions(activity, PrefKeys.CAMERA_PERMISSION)) {
            showCameraDialog();
        } else {
            // The sheet is not shown on this path; request code 10002 identifies the permission
            // request to the activity.
            EasyPermissions.requestPermissions(activity, "需要获取您的相机才能继续下面的操作，是否允许？", 10002, PrefKeys.CAMERA_PERMISSION);
        }
        // Returning true tells the web view that this client handles the chooser and will invoke
        // the callback.
        return true;
    }


    public void showCameraDialog() {
        if (activity == null) {
            return;
        }
        ActionSheet actionSheet = new ActionSheet(activity);
        // The arguments are the cancel label, two option labels, and an ImageChooserCallback,
        // which receives goCamera or goPhoto.
        actionSheet.setActions(activity.getResources().getString(R.string.cancel),
                activity.getResources().getString(R.string
                        .carema), activity.getResources().getString(R.string.photograph),
                new ImageChooserCallback(this));
        actionSheet.show();
    }

    /**
     * 在公共图片目录创建临时图片文件
     */
    public final File createImageFile() throws IOException {
        // The timestamp only prefixes the name, and createTempFile adds a unique part, so two
        // calls in the same second still get distinct files, named like
        // img_<yyyyMMdd_HHmmss>_<random>.jpg in the public Pictures directory; the method throws
        // IOException if the file cannot be created.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * ActivityResult -> 把选择结果交回网页
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // On 5.0 and later, every activity result answers and clears filePathCallback; the answer
        // is null unless the result is RESULT_OK with request code 10003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   // Android 5.0+
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
                if (filePathCallback == null) {
                    return;
                }
                // With no intent data, the stored photoPath is returned, e.g. file:/…/img_….jpg;
                // with data, the picker's Uri string is parsed instead.
                if (data == null) {
                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
            }
            filePathCallback = null;
        } else if (requestCode == 10003) {   // Android 5.0-
            if (uriCallback == null) {
                return;
            }
            Uri result = null;
            if (data == null) {
                if (photoPath != null) {
                    result = Uri.parse(photoPath);
                }
            } else if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (uriCallback != null) {
                uriCallback.onReceiveValue(result);
            }
            // Clearing the callback ensures each page request is answered only once.
            uriCallback = null;
        }
    }

}
