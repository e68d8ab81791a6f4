/*
 * Asks for runtime permission groups through RxPermissions and reports the outcome to a
 * PermissionCallback. Each of the three requests stores the time of a denial in UserPrefs under
 * its own key. Only the phone and location request uses that time to skip the prompt and check
 * current grants with isGranted instead. The callback runs from the RxPermissions subscription, so
 * results arrive after the user answers the system dialog.
 */
package app.util;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import app.permission.RxPermissions;

/**
 * 权限请求封装
 */
public class PermissionRequester {

    /**
     * 请求电话及定位权限
     */
    public static void requestPhonePermission(FragmentActivity activity, PermissionCallback callback) {
        // After a denial, phone and location are not asked again for 48 hours (172800000 ms). The
        // callback fails at once instead, unless all are already granted.
        long now = System.currentTimeMillis();
        // -1 marks that no denial has been stored yet, so the first call always goes to the system
        // prompt.
        long savedTime = UserPrefs.peekInstance().getLong3("permission_time", -1L);
        long interval = 48 * 60 * 60 * 1000; // 两天间隔

        // Example: after a denial at T, a call at T plus 1 hour stays in the window and shows no
        // prompt, while a call at T plus 49 hours prompts again.
        if ((savedTime != -1L) && (now - savedTime) <= interval) {
            if (isGranted(activity, "android.permission.READ_PHONE_STATE")
                    && isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")
                    && isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                callback.onSuccess();
                return;
            }
            callback.onFailed();
            return;
        }

        new RxPermissions(activity).request(
            "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).subscribe(granted -> {
            if (granted) {
                callback.onSuccess();
            } else {
                callback.onFailed();
                // The time is written only on denial and after onFailed, so a later call within
                // the window skips the prompt.
                UserPrefs.peekInstance().putLong("permission_time", System.currentTimeMillis());
            }
        });
    }

    /**
     * 请求读写权限
     */
    public static void requestStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        long now = System.currentTimeMillis();
        long savedTime = UserPrefs.peekInstance().getLong3("read_and_write_permission_time", -1L);

        // Storage permissions are requested on every call; a denial only records the time under
        // its own key.
        new RxPermissions(activity)
            .request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            .subscribe(granted -> {
                if (granted) {
                    callback.onSuccess();
                } else {
                    callback.onFailed();
                    UserPrefs.peekInstance().putLong("read_and_write_permission_time", System.currentTimeMillis());
                }
            });
    }

    /**
     * 请求相机权限
     */
    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        long now = System.currentTimeMillis();
        long savedTime = UserPrefs.peekInstance().getLong3("camera_permission_time", -1L);

        // Camera plus storage permissions are requested on every call; as with storage, a denial
        // only records the time.
        new RxPermissions(activity)
            .request(
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            .subscribe(granted -> {
                if (granted) {
                    callback.onSuccess();
                } else {
                    callback.onFailed();
                    UserPrefs.peekInstance().putLong("camera_permission_time", System.currentTimeMillis());
                }
            });
    }

    /**
     * True only if the permission is currently granted to the app of the given activity.
     */
    private static boolean isGranted(FragmentActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限结果回调
     */
    public interface PermissionCallback {
        void onSuccess();

        void onFailed();
    }
}
