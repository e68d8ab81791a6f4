/*
 * Result callback that ShareCallback passes to ImageSaver.requestSaveImage; success and failure
 * each show a fixed toast message.
 */
package app.util;

public class ImageSaveCallback implements ImageSaver.SaveCallback {

    public final ShareCallback owner;

    public ImageSaveCallback(ShareCallback owner) {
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
