/*
 * Runnable that, when run, shows the picture-download failure toast on the given activity; it
 * holds only that activity reference.
 */
package app.im.session;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

public class DownloadFailToastTask implements Runnable {

    public final WatchSnapChatPictureActivity activity;

    public DownloadFailToastTask(WatchSnapChatPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastHelper.showToast(activity, R.string.download_picture_fail);
    }
}
