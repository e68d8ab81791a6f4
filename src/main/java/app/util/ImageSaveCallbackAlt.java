/*
 * Result callback for ImageSaver, built with a ShareDialogCallback owner; success and failure each
 * show a fixed toast message.
 */
package app.util;

public class ImageSaveCallbackAlt implements ImageSaver.SaveCallback {

    public final ShareDialogCallback owner;

    public ImageSaveCallbackAlt(ShareDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast("保存图片成功");
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片是吧");
    }
}
