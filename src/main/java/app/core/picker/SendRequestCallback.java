package app.core.picker;

import com.welvavio.social.image.ImageOrVideoActivity;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;

/**
 * The reply to an album change from the viewer: update 1 deletes the item and closes the viewer,
 * 2 and 3 switch paid viewing, 6 and 7 switch the activity flag. Any change makes the viewer ask
 * its caller to refresh on exit.
 */
public class SendRequestCallback implements ApiHelper.ResultCallback {
    public final ImageOrVideoActivity activity;
    public final boolean delete;
    public final int update;

    public SendRequestCallback(ImageOrVideoActivity activity, boolean delete, int update) {
        this.activity = activity;
        this.delete = delete;
        this.update = update;
    }

    @Override
    public void onSuccess(Object data) {
        activity.hideLoadingDialog();
        activity.notifyOnExit = true;
        if (delete) {
            ToastUtils.showToast("删除成功");
            activity.closePage();
        } else if (update == 6 || update == 7) {
            activity.dataFlag = !activity.dataFlag;
            activity.updateActColor();
        } else {
            activity.isPaid = !activity.isPaid;
            activity.updatePayColor();
        }
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideLoadingDialog();
        ApiHelper.showError(code, message);
    }
}
