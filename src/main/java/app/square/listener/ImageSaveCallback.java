/*
 * Reports the outcome of saving a shared dynamic's image. On success it logs action code 1272 with
 * the dynamic's code, found through the share callback's fragment and position, and shows a
 * success toast. On failure it shows only a failure toast.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicListFragment;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ToastUtils;

/**
 * 保存图片回调
 */

public class ImageSaveCallback implements ImageSaver.SaveCallback {

    public final DynamicListShareCallback holder;

    public ImageSaveCallback(DynamicListShareCallback shareCallback) {
        holder = shareCallback;
    }

    @Override
    public void onSuccess() {
        ApiHelper.getInstance().logAction("1272", DynamicListFragment.getDynamicList(holder.clickListener.fragment).get(holder.position).getDynamicCode());
        ToastUtils.showToast("保存图片成功");
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("保存图片失败");
    }
}
