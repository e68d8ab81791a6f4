/*
 * Fills the publisher header in PublishDateActivity from a PublishMilkInfo result: the callback
 * stores the info on the activity, loads its head image with the default avatar as placeholder,
 * and shows its name. Every outcome hides the loading dialog. That includes failure, and also a
 * destroyed or finishing activity, where the result is dropped before it is stored.
 */
package app.listeners;

import com.netease.nim.uikit.R;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.model.PublishMilkInfo;

import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;

public class PublishMilkCallback implements ApiClient2.Callback {
    public final PublishDateActivity activity;

    public PublishMilkCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            activity.hideLoadingDialog();
            return;
        }
        PublishDateActivity.setPublishInfo(activity, (PublishMilkInfo) data);
        // A null result is still stored on the activity, and the header is then left as it was.
        if (PublishDateActivity.getPublishInfo(activity) != null) {
            ImageLoadManager.getInstance().loadImage(PublishDateActivity.getHostContext(activity), activity.mIvPublishHead, PublishDateActivity.getPublishInfo(activity).getHead(), R.drawable.nim_avatar_default);
            activity.mTvPublishPerson.setText(PublishDateActivity.getPublishInfo(activity).getName());
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void onFail(String type, String error) {
        activity.hideLoadingDialog();
    }
}
