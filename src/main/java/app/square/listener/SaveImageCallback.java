/*
 * Reports the outcome of saving a shared image. Success logs action "1272" with the dynamic code
 * at the ShareDynamicCallback's position and shows a toast; failure only shows a toast.
 */
package app.square.listener;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ToastUtils;

public class SaveImageCallback implements ImageSaver.SaveCallback {
    public final ShareDynamicCallback shareCallback;

    public SaveImageCallback(ShareDynamicCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void onSuccess() {
        ApiHelper.getInstance().logAction("1272", shareCallback.activity.dynamicList.get(shareCallback.position).getDynamicCode());
        ToastUtils.showToast("保存图片成功");
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片失败");
    }
}
