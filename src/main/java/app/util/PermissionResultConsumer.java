/*
 * Handles the Boolean result of a permission request made for saving a bitmap. When it is granted,
 * the bitmap is saved to the gallery through ImageSaver and success is reported. Otherwise a toast
 * asks the user to enable the permission and failure is reported. The callback may be null and is
 * then skipped.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 权限请求结果处理
 */
public final class PermissionResultConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public final Activity activity;
    public final Bitmap bitmap;
    public final ImageSaver.SaveCallback callback;

    public PermissionResultConsumer(Activity activity, Bitmap bitmap,
                                    ImageSaver.SaveCallback callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            ImageSaver.saveImageToGallery(activity, bitmap);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            ToastUtils.showToast("请开启相应权限");
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
