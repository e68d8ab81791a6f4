/*
 * Reports the outcome of saving a shared dynamic's image. Success logs an action with the
 * dynamic's code, reached through the owning dialog listener's activity, and toasts a saved
 * message. Failure only toasts a failure message.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ToastUtils;

public class ShareImageSaveCallback implements ImageSaver.SaveCallback {
    public final ShareDynamicDialogListener owner;

    public ShareImageSaveCallback(ShareDynamicDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        ApiHelper.getInstance();
        ApiHelper.logAction("1272", DynamicDetailActivity.getDetail(owner.activity).getDynamicCode());
        ToastUtils.showToast("保存图片成功");
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片失败");
    }

}
