/*
 * Result handler for saving a shared image. Both outcomes show a toast and report code 3 to the
 * web page through JsBridge.sendShareResult with the share listener's webView, url and title; only
 * the toast text differs.
 */
package app.util;

public class SaveImageCallback implements ImageSaver.SaveCallback {
    public final WebDynamicShareListener shareData;

    public SaveImageCallback(WebDynamicShareListener shareData) {
        this.shareData = shareData;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast("保存图片成功");
        JsBridge.sendShareResult(shareData.webView, shareData.url, shareData.title, 3);
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片失败");
        JsBridge.sendShareResult(shareData.webView, shareData.url, shareData.title, 3);
    }
}
