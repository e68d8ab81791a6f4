/*
 * Reports the outcome of saving a shared image with a toast; only a successful save logs action
 * 1272 for the entry.
 */
package app.listeners;

import app.net.callback.ApiRequests;
import app.util.ImageSaver;
import app.util.ToastUtils;

public class SavePictureCallback implements ImageSaver.SaveCallback {
    public final ShareDynamicCallback owner;

    public SavePictureCallback(ShareDynamicCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // The entry is found through owner.position in owner.owner.fragment.dynamicList.
        ApiRequests.getInstance().logAction("1272", owner.owner.fragment.dynamicList.get(owner.position).getDynamicCode());
        ToastUtils.showToast("保存图片成功");
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片失败");
    }
}
